/*
 * Persistent record of four integers for one book: bookId, chapterId, lastChapterId and progress.
 * Extending LitePal's DataSupport maps each private field to a table column and gives the class
 * save and query methods.
 */
package com.cyririx.lib.bean;

import org.litepal.crud.DataSupport;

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
