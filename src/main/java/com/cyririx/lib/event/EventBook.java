/*
 * Carries an int flag plus, depending on the constructor, a chapter id, a book and chapter id
 * pair, or an isAuto choice. Fields that a constructor doesn't take stay 0 or false. The class
 * also defines the int constants 1, 2, 4 and 5.
 */
package com.cyririx.lib.event;

public class EventBook {
    public static final int 同步收藏 = 1;
    public static final int 同步进度 = 2;
    public static final int 同步书籍 = 4;
    public static final int 同步书籍自动购买 = 5;
    public int flag;
    public int chapterId;
    public int bookId;
    public boolean isAuto;

    public EventBook(int flag){
        this.flag=flag;
    }

    public EventBook(int flag,boolean isAuto){
        this.flag=flag;
        this.isAuto=isAuto;
    }
    public EventBook(int flag, int chapterId) {
        this.chapterId = chapterId;
        this.flag = flag;
    }

    public EventBook(int flag,int bookId,int chapterId) {
        this.flag=flag;
        this.bookId=bookId;
        this.chapterId=chapterId;
    }
}
