/*
 * Caches one chapter's reading payload as a LitePal row keyed by bookId and chapterId: its title
 * and content, the neighbouring chapter indices, coupon prices, like state, a comment string and
 * whether it was unlocked by an ad. Callers fill it through one of two setDataJson overloads. The
 * short one reads title, content and id from a JSON object, and the full one takes every value as
 * an argument. DbOperateUtil looks rows up by bookId and chapterId and can rewrite just the
 * content.
 */
package com.velnomex.manhua.db;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * @className ChapterInfoModel.java
 * @description 章节详细数据
 */

public class ChapterInfoModel extends DataSupport {
    private int bookId;
    private int chapterId;
    /**
     * Supplied by the caller in both setDataJson overloads, never read from the JSON.
     */
    private int nextIndex;         //下一话
    private int lastIndex;         //上一话
    private int needCoupon;        //金币
    private double needCouponF;    //金币
    private int haveZan;           //当前章节是否点过赞
    private int zan;               //点赞总数
    private String chapterTitle;   //章节标题
    private String chapterContent; //章节内容
    private String komentarStr;    //章节评论字符串
    private boolean isAdUnlock;    //是否看广告解锁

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

    public int getLastIndex() {
        return lastIndex;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public int getZan() {
        return zan;
    }

    public boolean isAdUnlock() {
        return isAdUnlock;
    }

    /**
     * Writes the same field as setIsAdUnlock; either name can be used.
     */
    public void setAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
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

    /**
     * Only title, content, id, the two indices, bookId and the ad flag are set; coupon, like and
     * comment fields keep whatever the instance already held, zero or null on a new object. A
     * missing content key gives an empty string rather than null.
     */
    public void setDataJson(JSONObject jsonObject,int bookId,int lastIndex,int nextIndex,boolean isAdUnlock) {
        setChapterTitle(jsonObject.optString("chapter_title"));
        setChapterContent(jsonObject.optString("content"));
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterId(jsonObject.optInt("id"));
        setBookId(bookId);
        setIsAdUnlock(isAdUnlock);
    }

    /**
     * Overwrites all twelve fields from the arguments, with no JSON parsing.
     */
    public void setDataJson(int bookId, int chapterId, int lastIndex, int nextIndex, String chapterTitle, String chapterContent,
                            int needCoupon,double needCouponF,int haveZan, int zan, String komentarStr,boolean isAdUnlock) {
        setBookId(bookId);
        setChapterId(chapterId);
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterTitle(chapterTitle);
        setChapterContent(chapterContent);
        setNeedCoupon(needCoupon);
        setNeedCouponF(needCouponF);
        setHaveZan(haveZan);
        setZan(zan);
        setKomentarStr(komentarStr);
        setIsAdUnlock(isAdUnlock);
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public void setIsAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
