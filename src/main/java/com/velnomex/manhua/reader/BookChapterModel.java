/*
 * Minimal serializable chapter summary with public fields only; BookChapterBean uses it for its
 * last and next neighbours.
 */
package com.velnomex.manhua.reader;

import java.io.Serializable;

@SuppressWarnings({"unused"})
public class BookChapterModel implements Serializable {

    public int id;
    public String chapter_title;
    public int coupon;
    public int is_free;
    public int user_coupon;
    public double user_coupon_float;
    public double coupon_float;


}
