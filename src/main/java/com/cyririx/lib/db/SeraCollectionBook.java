/*
 * A LitePal row for one user's shelf book; extending DataSupport gives it save and query methods,
 * and LitePal maps its private fields to columns. userId and progress have setters only, so this
 * class writes them but never reads them back.
 */
package com.cyririx.lib.db;

import org.litepal.crud.DataSupport;

/**
 * A book on a user's shelf: the chapter read, the latest chapter seen, and when it was last
 * touched (operate, milliseconds).
 */
public class SeraCollectionBook extends DataSupport {
    private int userId;
    private int bookId;
    private int chapterId;
    private int lastChapterId;
    private int progress;
    /**
     * Milliseconds, so sorting by this field orders books by when they were last touched, with the
     * most recent largest.
     */
    private long operate;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getOperate() {
        return operate;
    }

    public void setOperate(long operate) {
        this.operate = operate;
    }
}
