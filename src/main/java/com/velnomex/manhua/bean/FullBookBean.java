/*
 * Full book record extending BookSimpleBean with author, discount, counters, tags, chapter and
 * timing fields; getters turn raw seconds and counts into display text through Format.
 */
package com.velnomex.manhua.bean;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;
import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.velnomex.manhua.bean.book.ChapterBean;

import java.util.List;

public class FullBookBean extends BookSimpleBean {

    public int book_type;
    public String author;
    public String description;
    public String score;
    public String discount;
    public String discountInfo;
    public int rankRate;

    public int click_num;
    public int bookshelf_num;
    public int borrow_num;
    public long sx_time;
    public int is_finish;
    public int is_free;
    public int is_add;

    public List<TagBean> tag;

    public long browse_time;
    public int have_read;
    public AuthorBean authorInfo;
    /**
     * Private, so outside code reads it only as text through getLike().
     */
    private long like;
    public long update_time;

    public int is_recommend;
    public int coupon;
    public ChapterBean last_chapter;
    public String last_chapter_name;
    public boolean isTop = false;
    public long ads_view_due;
    public int next_borrow_num;
    public int next_borrow_hour;
    public String updated = "";
    public String recentReadingTime = "";
    /**
     * Uses browse_time, like getBrowseTime, but with Format's default pattern; all times here are
     * seconds, hence ×1000.
     */
    public String getTime() {
        return Format.formatDate(browse_time*1000);
    }
    public String getBrowseTime() {
        return Format.formatDate(browse_time * 1000, "yyyy-MM-dd");
    }
    /**
     * Appends a percent sign, so "20" gives "20%"; null or empty gives "" so no lone % shows.
     */
    public String getDiscountInfo() {
        if(TextUtils.isEmpty(discountInfo))return "";
        return discountInfo+"%";
    }
    public String getLike() {
        return Format.formatCount(like);
    }
    /**
     * type is the date pattern passed to Format, applied to sx_time in milliseconds.
     */
    public String getSxTime(String type){return Format.formatDate(sx_time*1000, type);}

}
