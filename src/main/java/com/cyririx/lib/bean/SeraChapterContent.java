/*
 * The text is held still encrypted, alongside sign; decrypting it is left to the caller.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A chapter's text (chapter_detail_info): content is ciphertext; isPreview marks a locked chapter.
 */
public class SeraChapterContent implements Serializable {
    public String content;
    public String sign;
    public boolean isPreview;
}
