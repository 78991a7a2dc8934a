/*
 * Plain Serializable holder for one chapter's id, order, title and two coupon amounts.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class SimpleChapterInfo implements Serializable {
    public int chapter_id;// 章节id
    public int chapter_order;// 章节序号
    public String chapter_title;// 章节标题
    public double coupon;
    public double coupon_float;
}
