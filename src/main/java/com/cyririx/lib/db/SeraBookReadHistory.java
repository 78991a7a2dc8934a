/*
 * Holds one reading-history row per book as a LitePal table, recording which chapter was last
 * opened and when. The static helpers in SeraBookReadHistory_ fill every field on insert, match
 * rows by bookId, filter lists by language and sort them by timeMillis.
 */
package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

public class SeraBookReadHistory extends DataSupport {

    /**
     * userId, language and gender are copied from Sera each time a row is written, not passed in
     * by callers.
     */
    private int userId;
    private String language;
    private int gender;
    private int bookId;
    /**
     * 时间戳毫秒
     */
    private long timeMillis;
    private String bookName;
    private String bookThumb;
    private int chapterId;
    private String chapterName;

    /**
     * Stored as given by the caller of SeraBookReadHistory_.add. A value of 0 is written through
     * setToDefault when an existing row is updated.
     */
    private int open_speech;

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookThumb() {
        return bookThumb;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public int getOpen_speech() {
        return open_speech;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookThumb(String bookThumb) {
        this.bookThumb = bookThumb;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOpen_speech(int open_speech) {
        this.open_speech = open_speech;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
