/*
 * Built in one constructor call from raw reply values. The int flags become booleans by comparing
 * them with 1, so any other value, 0 or 2 alike, reads as false.
 */
package com.cyririx.lib.model;

import java.util.List;

/**
 * A chapter as the legacy reader shows it: its text (ciphertext until decrypted), the user's coins,
 * whether it is a locked preview, can be read on loan or was liked, its comments and its
 * neighbours' ids.
 */
public class ReaderChapter {
    public int bookId;
    public int chapterId;
    public String 名字;
    public double 用户金币;
    public boolean 预览;
    public boolean 可借读;
    public boolean 已赞;
    public int 赞数;
    /**
     * The comment list is kept by reference, not copied.
     */
    public List<Comment> 评论;
    public int 上一章;
    public int 下一章;
    private String content;

    public ReaderChapter(int bookId, double 用户金币, int chapterId, String 名字, String content,
                         int needCoupon, double needCouponF, int 预览, int discountType, int 可借读,
                         int 今日借读数, int 已赞, int 赞数, List<Comment> 评论, int 上一章, int 下一章) {
        this.bookId = bookId;
        this.用户金币 = 用户金币;
        this.chapterId = chapterId;
        this.名字 = 名字;
        // content is private and reached only through getContent and setContent, so replacing the
        // text has to go through the setter.
        this.content = content;
        this.预览 = 预览 == 1;
        this.可借读 = 可借读 == 1;
        this.已赞 = 已赞 == 1;
        this.赞数 = 赞数;
        this.评论 = 评论;
        this.上一章 = 上一章;
        this.下一章 = 下一章;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
