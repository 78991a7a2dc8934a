/*
 * Shelf row extending BookSimpleBean; the user's and last chapters are private, and only
 * user_chapter is exposed, through getChapter().
 */
package com.velnomex.manhua.bean;

import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.cyririx.lib.model.SimpleChapterInfo;

//书架
public class ShelfBookBean extends BookSimpleBean {


    private SimpleChapterInfo user_chapter;
    private SimpleChapterInfo last_chapter;

    public String author;
    public String discount;
    public String discountInfo;
    public int book_type;
    public int chapter_num;
    public long last_chapter_time;
    public long last_read_time;
    /**
     * update and select start false and are plain flags set by callers.
     */
    public boolean update = false;
    public int is_finish;
    public boolean select = false;

    public SimpleChapterInfo getChapter() {
        return user_chapter;
    }
}
