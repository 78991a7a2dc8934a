/*
 * Carries a flag together with either book data and a typed chapter list, or a chapter order and
 * id. Fields that a constructor doesn't take stay null or 0.
 */
package com.cyririx.lib.event;

import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraBookInfoByUser;

import java.util.List;

public class EventReader<T> {
    public int flag;
    public List<T> chapters;
    public int chapterOrder, chapterId;
    public SeraBookInfo book;
    public SeraBookInfoByUser bookInfo;

    public EventReader(int type) {
        this.flag = type;
    }

    public EventReader(int flag, SeraBookInfo book, SeraBookInfoByUser bookByUser, List<T> chapters) {
        this.book = book;
        this.bookInfo = bookByUser;
        this.chapters = chapters;
        this.flag = flag;
    }

    /**
     * Always sets flag to 20 rather than taking one, so every event built this way shares that
     * flag.
     */
    public EventReader(int chapterOrder, int chapterId) {
        this.chapterOrder = chapterOrder;
        this.chapterId = chapterId;
        this.flag = 20;
    }
}
