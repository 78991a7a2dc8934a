/*
 * Caches one chapter's text and reading state as a LitePal table row. A row is identified by the
 * userId, bookId and chapterId triple, which SeraChapter_ uses in every lookup, update and delete.
 * The other fields are stored as received.
 */
package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

public class SeraChapter extends DataSupport {

    /**
     * Together with bookId and chapterId, this forms the key that SeraChapter_ queries on. It is
     * taken from SeraChapter_'s static userId, not from callers.
     */
    private int userId;
    private int bookId;
    private int chapterId;
    private String chapterTitle;
    /**
     * Replaced on its own by SeraChapter_.update(bookId, chapterId, chapterContent) without
     * touching the other fields.
     */
    private String chapterContent;

    /**
     * The only field changed by SeraChapter_.update(bookId, chapterId, unlock).
     */
    private int unlock;

    private int needCoupon;

    /**
     * Written alongside needCoupon by SeraChapter_.add; both are stored exactly as passed in.
     */
    private double needCouponF;

    /**
     * 是否点过赞：0未点，1已点
     */
    private int haveZan;
    /**
     * 点赞个数
     */
    private int zan;
    /**
     * Stored and returned as an opaque string, and SeraChapter_.add overwrites it on each call.
     */
    private String komentarStr;
    /**
     * 上一章id
     */
    private int lastChapterId;
    /**
     * 下一章id
     */
    private int nextChapterId;

    public int getBookId() {
        return bookId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getHaveZan() {
        return haveZan;
    }

    public String getKomentarStr() {
        return komentarStr;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public int getUnlock() {
        return unlock;
    }

    public int getUserId() {
        return userId;
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
