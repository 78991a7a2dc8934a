/*
 * Stores one bookshelf entry per book as a LitePal row. CollectionUtils keeps it keyed by bookId,
 * recording the chapter given when the book was shelved and, in lastChapterId, the newest chapter
 * id taken from the saved catalogue.
 */
package com.velnomex.manhua.db;

import org.litepal.crud.DataSupport;

/**
 * @className Collection.java
 * @description 书架
 */

public class Collection extends DataSupport {

    private int bookId;
    private int chapterId;
    private int lastChapterId;
    private int progress;

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public int getProgress() {
        return progress;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
