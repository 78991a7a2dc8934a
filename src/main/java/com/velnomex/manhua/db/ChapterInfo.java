/*
 * Holds one chapter's catalogue entry for a book as a LitePal row, filled from a server JSON
 * object by setData and read back through getters. Two getters turn stored second-based timestamps
 * into display values: getFree_time scales the stored seconds to milliseconds, and getFreeTimeStr
 * builds on it to show how long remains until the chapter becomes free. getUpdatedStr formats the
 * update time the same way. DbOperateUtil saves, queries and updates these rows by bookId and
 * chapterId.
 */
package com.velnomex.manhua.db;

import android.content.Context;

import com.velnomex.manhua.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * @className ChapterInfo.java
 * @description 章节
 */
public class ChapterInfo extends DataSupport {
    private int bookId;          //书id
    private int chapterId;       //章节id
    private String chapter_title;  //章节标题
    /**
     * Seconds since the epoch, as received; getUpdatedStr multiplies by 1000 before formatting.
     */
    private long updated;          //更新时间戳
    private int is_free;
    private int coupon;          //金币
    private double coupon_float; //金币
    private int zan;             //点赞数
    private int comment;         //评论数
    /**
     * Stored in seconds; read it through getFree_time, which returns milliseconds.
     */
    private long free_time;       //免费时间
    private int borrowDay;        //借阅期限
    private int isBorrow;         //是否已借阅

    public int getBookId() {
        return bookId;
    }

    public int getBorrowDay() {return borrowDay; }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getComment() {
        return comment;
    }

    public int getCoupon() {
        return coupon;
    }

    public double getCoupon_float() {
        return coupon_float;
    }

    //距离免费时间 (xxx后免费)
    public String getFreeTimeStr(Context context) {
        String str = "";
        // Zero or negative remaining time leaves the empty string. E.g. 90,000,000 ms left gives 1
        // whole day, so tips08 gets 1; 7,200,000 ms gives 0 days, then 2 hours from the remainder,
        // so tips09 gets 2.
        long time = getFree_time() - System.currentTimeMillis();
        if(time > 0) {
            long a = time / (24 * 60 * 60 * 1000); //天数
            if(a > 0) {  //天
                str = String.format(context.getString(R.string.tips08),a);
            } else { //小时
                long b = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                str = String.format(context.getString(R.string.tips09),b);
            }
        }
        return str;
    }

    public long getFree_time() {
        return free_time*1000;
    }

    public int getIsBorrow() {
        return isBorrow;
    }

    public int getIs_free() {
        return is_free;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUpdatedStr() {
        String str = "";
        if(updated > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.UK);
            // A zero or negative timestamp yields an empty string; otherwise month abbreviations
            // follow the UK locale.
            str = sdf.format(new Date(updated*1000));
        }
        return str;
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBorrowDay(int borrowDay) {
        this.borrowDay = borrowDay;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_float(double coupon_float) {
        this.coupon_float = coupon_float;
    }

    /**
     * Missing JSON keys fall back to org.json defaults: 0 for numbers, an empty string for the
     * title and NaN for coupon_float. The JSON key id becomes chapterId, and bookId comes from the
     * caller because the object is not read for it.
     */
    public void setData(int bookId,JSONObject jsonObject) {
        setBookId(bookId);
        setChapterId(jsonObject.optInt("id"));
        setChapter_title(jsonObject.optString("chapter_title"));
        setIs_free(jsonObject.optInt("is_free"));
        setCoupon(jsonObject.optInt("coupon"));
        setCoupon_float(jsonObject.optDouble("coupon_float"));
        setUpdated(jsonObject.optLong("updated"));
        setZan(jsonObject.optInt("zan"));
        setComment(jsonObject.optInt("comment"));
        setFree_time(jsonObject.optLong("free_time"));
        setBorrowDay(jsonObject.optInt("borrow_day"));
        setIsBorrow(jsonObject.optInt("is_borrow"));
    }

    public void setFree_time(long free_time) {
        this.free_time = free_time;
    }

    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
