/*
 * Serializable book record whose public fields are filled directly by callers or by
 * deserialization. Serializable lets it travel through Java serialization. getDiscountInfo is its
 * only derived value.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;

import java.io.Serializable;
import java.util.List;

public class SeraBookInfo implements Serializable {

    public String title;
    public int id;
    public String thumb;
    public String description;
    public String score;
    public String author;
    public int chapter_num;
    public int book_type;
    public int open_speech;
    public int reward;
    public int is_free;
    public int is_finish;
    public List<TagBean> tag;
    public String subscribeMoneyAll = "";

    private String discount;
    private long update_time;
    private long sx_time;
    private String discountInfo;

    /**
     * Returns an empty string for a null or empty discountInfo, and otherwise appends a percent
     * sign, for example "80" becomes "80%".
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo)) {
            return "";
        } else {
            return discountInfo + "%";
        }
    }

    public long 阅读时间;

}
