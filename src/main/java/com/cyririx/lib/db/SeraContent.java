package com.cyririx.lib.db;

import org.litepal.crud.LitePalSupport;

/**
 * Chapter record persisted through LitePal. haveZan is stored as an int flag, and 已点赞 reports true
 * only when it equals exactly 1.
 */
public class SeraContent extends LitePalSupport {

    private int bookId;
    private String chapterContent;
    private int chapterId;
    private int chapterOrder;
    private String chapterTitle;
    private int haveZan;
    /**
     * needCoupon0 is read by 原价 and needCoupon1 by 现价; the names on the accessors are what callers
     * see.
     */
    private double needCoupon0;
    private double needCoupon1;
    private String sign;
    private int status;
    private int zan;

    public int getBookId() {
        return bookId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getSign() {
        return sign;
    }

    public void setBookId(int book_id) {
        this.bookId = book_id;
    }

    public void setChapterContent(String chapter_content) {
        this.chapterContent = chapter_content;
    }

    public void setChapterId(int chapter_id) {
        this.chapterId = chapter_id;
    }

    public void setChapterOrder(int chapter_order) {
        this.chapterOrder = chapter_order;
    }

    public void setChapterTitle(String chapter_title) {
        this.chapterTitle = chapter_title;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }



    public double 原价() {
        return needCoupon0;
    }

    public boolean 已点赞() {
        return haveZan==1;
    }

    /**
     * Stores the raw int without normalising, so any value other than 1 reads back as false from
     * 已点赞.
     */
    public void 点赞(int 已点赞) {
        this.haveZan = 已点赞;
    }

    public int 点赞数(){
        return zan;
    }

    public int 状态() {
        return status;
    }

    public double 现价() {
        return needCoupon1;
    }

    public void 原价(double 原价) {
        this.needCoupon0 = 原价;
    }

    public void 点赞数(int 点赞数) {
        this.zan = 点赞数;
    }

    public void 状态(int 状态) {
        this.status = 状态;
    }

    public void 现价(double 现价) {
        this.needCoupon1 = 现价;
    }
}
