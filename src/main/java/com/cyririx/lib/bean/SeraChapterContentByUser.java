/*
 * Two public fields; each stays 0 when the reply omits it.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The user's state of a chapter's text (user_chapter_detail_info).
 */
public class SeraChapterContentByUser implements Serializable {
    public int have_zan;
    public float discount_coupon;
}
