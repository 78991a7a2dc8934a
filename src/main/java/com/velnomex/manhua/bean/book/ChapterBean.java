/*
 * Serializable chapter summary with id, title, coupon as int and as double, and is_free.
 */
package com.velnomex.manhua.bean.book;

import java.io.Serializable;

public class ChapterBean  implements Serializable {
    public int id;
    public String chapter_title;
    public int coupon ;
    public double coupon_float;
    public int is_free;
}
