/*
 * List-row book extending BookSimpleBean with author, discount, status flags and tags; select
 * starts false and is set by callers.
 */
package com.velnomex.manhua.bean;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;
import com.velnomex.manhua.bean.book.BookSimpleBean;

import java.util.List;

public class ListBookBean2  extends BookSimpleBean {

    public String author;
    public String description;
    public String score;
    public String discount;
    public String discountInfo;
    public int rankRate;
    public int is_free;
    public int is_finish;
    public int is_recommend;
    private long ads_view_due;

    public String last_chapter_name;

    public int have_read;
    public int click_num;
    public int bookshelf_num;
    public int book_type;
    public List<TagBean> tag;

    public boolean select = false;
    /**
     * browse_time, sx_time, update_time and ads_view_due are private, and only browse_time has a
     * getter here.
     */
    private long browse_time;
    private long sx_time;
    private long update_time;
    /**
     * Seconds ×1000 into yyyy-MM-dd; getDiscountInfo adds % and maps empty to "" as in
     * FullBookBean.
     */
    public String getBrowseTime() {
        return Format.formatDate(browse_time * 1000, "yyyy-MM-dd");
    }
    public String getDiscountInfo() {
        if(TextUtils.isEmpty(discountInfo))return "";
        return discountInfo+"%";
    }
}
