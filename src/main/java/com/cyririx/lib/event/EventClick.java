/*
 * Carries a string flag plus an optional book id and chapter id. Constructors that don't take an
 * id leave it at 0.
 */
package com.cyririx.lib.event;

public class EventClick {
    /**
     * 记录点击的对象
     */
    public String flag;
    /**
     * 传递点击的书籍id
     */
    public int bookId;

    /**
     * 传递点击的章节信息
     */
    public int chapterId;

    public EventClick(String flag) {
        this.flag = flag;
    }

    public EventClick(String flag, int bookId) {
        this.flag=flag;
        this.bookId=bookId;
    }

    public EventClick(String flag, int bookId, int chapterId){
        this.flag=flag;
        this.bookId=bookId;
        this.chapterId=chapterId;
    }
}
