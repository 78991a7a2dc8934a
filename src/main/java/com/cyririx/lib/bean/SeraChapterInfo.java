/*
 * Public fields for one chapter; is_free is an int flag, not a boolean, so it must be tested
 * against a number.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A chapter as the backend lists it (chapter_info).
 */
public class SeraChapterInfo implements Serializable {
    public int id;
    public int chapter_order;
    public String chapter_title;
    public int is_free;
    public int zan;
    public float coupon;
    public int comment;
}
