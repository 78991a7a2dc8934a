/*
 * Describes one book: ids, cover, text, flags for shelf, free and finished state, tags, author,
 * borrowing counts and chapter references. Raw values stay in fields and the getters turn them
 * into display strings. The discount gains a percent sign, the like count is shortened with K, M
 * or B, and second-based timestamps are multiplied by 1000 before formatting.
 */
package com.velnomex.manhua.bean.book;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;
import com.velnomex.manhua.bean.AuthorBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookInfoBean implements Serializable {
    public ChapterBean first_chapter;
    public String title;//标题
    public int id;//书籍id
    public String thumb;//书籍缩略图
    public String description;//描述
    public int is_recommend;//是否推荐
    public int coupon;//金币
    public String score;

    private long like;//喜欢的人数
    private String discountInfo;
    public int have_read;//是否读过
    public int book_type;
    public int is_add;//是否加入书架
    public int is_free;//是否免费
    public int is_finish;//是否完结


    public long browse_time;//最近一次浏览时间
    private long sx_time;
    public String updated = "";
    public String recentReadingTime = "";
    public int rankRate;
    public List<TagBean> tag;//标签
    public boolean isTop = false;//是否置顶

    public AuthorBean authorInfo;
    public String author;
    public int borrow_num;//借阅数量
    public long update_time;

    /**
     * A null or empty discount yields an empty string rather than a lone "%"; "20" gives "20%".
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo)) return "";
        else return discountInfo + "%";
    }


    /**
     * The thresholds pick the unit: 999 stays "999", 1500 gives "1.50K" and 2500000 gives "2.50M";
     * the decimal mark follows the default locale.
     */
    public String getLike() {
        if (like < 1000) return String.valueOf(like);
        else if (like < 1000000) {
            return String.format("%.2f", like / 1000.0) + "K";
        } else if (like < 1000000000) {
            return String.format("%.2f", like / 1000000.0) + "M";
        } else {
            return String.format("%.2f", like / 1000000000.0) + "B";
        }
    }

    public long ads_view_due;//广告免费过期时间

    public String getSxTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // sx_time is treated as seconds and multiplied by 1000 into the milliseconds Date expects;
        // format is a SimpleDateFormat pattern such as yyyy-MM-dd.
        Date date = new Date(sx_time * 1000);
        return dateFormat.format(date);
    }

    public String getTime() {
        // browse_time is treated as seconds and converted to milliseconds for Format.formatDate.
        long longValue = browse_time * 1000L;
        return Format.formatDate(longValue);
    }

    public int next_borrow_num;//下次出借数量
    public int next_borrow_hour;//下次出借需要时间

    public ChapterBean chapter; //上次观看
    public ChapterBean last_chapter; //最新一集
    public String last_chapter_name;


    /**
     * This inner class is a separate type from the top-level ChapterBean in this package even
     * though the fields match; first_chapter, chapter and last_chapter use this one.
     */
    public class ChapterBean implements Serializable {
        public int id;
        public String chapter_title;
        public int coupon;
        public double coupon_float;
        public int is_free;
    }
}
