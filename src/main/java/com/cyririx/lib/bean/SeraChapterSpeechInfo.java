package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A chapter's audio (speech_info); speech_time in milliseconds.
 */
public class SeraChapterSpeechInfo implements Serializable {
    public int speech_time;
}
