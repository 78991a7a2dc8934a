/*
 * speech_time is in milliseconds, so 90000 is one and a half minutes.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A chapter's audio (speech_info): the chapter it reads (0 when it has none); speech_time in
 * milliseconds.
 */
public class SeraChapterSpeechInfo implements Serializable {
    public int chapter_id;
    public int speech_time;
}
