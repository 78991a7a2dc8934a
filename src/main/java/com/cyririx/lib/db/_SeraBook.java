/*
 * Holds one book's details as a LitePal model, with accessors named in Chinese that come in pairs:
 * the no-argument form reads a field and the one-argument form writes it. Yes/no flags are stored
 * as int 1 or 0 and read back as booleans that are true only for 1. Tags are kept as a raw JSON
 * array string and parsed into TagBean objects on each read. The score is parsed from a string,
 * with a fallback when parsing fails.
 */
package com.cyririx.lib.db;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class _SeraBook extends DataSupport {

    /**
     * 下次可借读章节数量
     */
    private int nextBorrowNum;
    /**
     * 书籍Id
     */
    private int bookId;
    /**
     * 书籍名称
     */
    private String bookTitle;
    /**
     * 书籍类型
     */
    private int bookType;
    /**
     * 分数
     */
    private float score;
    /**
     * 作者
     */
    private String author;
    /**
     * 是否免费书：0收费，1免费
     */
    private int isFree;
    /**
     * 免费书籍还要过多少小时才可以再次借读
     */
    private int nextBorrowHour;
    /**
     * 可借读章节数
     */
    private int borrowNum;
    /**
     * 书籍封面
     */
    private String thumb;
    /**
     * 是否完结：0未完结，1完结
     */
    private int isFinish;
    /**
     * 是否已收藏：0未收藏，1已收藏
     */
    private int isAdd;
    /**
     * 书籍标签 JSON 数组
     */
    private String tagsStr;
    /**
     * 简介
     */
    private String description;

    private String discountInfo;

    public String 书籍简介() {
        return description;
    }

    public String getDiscountInfo() {
        // Null or empty yields an empty string; otherwise the percent sign is appended, so "20"
        // becomes "20%".
        if (TextUtils.isEmpty(discountInfo)) {
            return "";
        }
        return discountInfo + "%";
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }
    public List<TagBean> 书籍标签(){
        List<TagBean> TagBeans = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(tagsStr)) {
                JSONArray array = new JSONArray(tagsStr);
                // Each element must be an object with id and tag_name. add(i, ...) appends,
                // because the list size equals i on every pass.
                for (int i = 0; i < array.length(); i++) {
                    TagBean TagBean = new TagBean();
                    JSONObject object = array.optJSONObject(i);
                    TagBean.id = object.optInt("id");
                    TagBean.tag_name = object.optString("tag_name");
                    TagBeans.add(i, TagBean);
                }
            }
        } catch (Exception e) {
            // Reached on a malformed string or a non-object element, and the tags read so far are
            // still returned.
            e.printStackTrace();
        }
        return TagBeans;
    }

    public boolean 免费书() {
        return isFree == 1;
    }

    public boolean 已收藏() {
        return isAdd == 1;
    }

    public boolean 已完结() {
        return isFinish == 1;
    }

    public float 书籍评分() {
        return score;
    }

    public int 书籍Id() {
        return bookId;
    }

    public int 书籍类型() {
        return bookType;
    }

    public int 下次可借读章节数量() {
        return nextBorrowNum;
    }

    public int 剩余多少小时可再借读() {
        return nextBorrowHour;
    }

    public int 可借读章节数() {
        return borrowNum;
    }

    public String 书籍名称() {
        return bookTitle;
    }

    public String 作者() {
        return author;
    }

    public String 书籍封面() {
        return thumb;
    }

    public void 书籍标签(String tagsStr){
        this.tagsStr = tagsStr;
    }

    public void 书籍简介(String description) {
        this.description = description;
    }

    public void 免费书(int isFree) {
        // Stored unchanged, and 免费书() is true only for 1.
        this.isFree = isFree;
    }

    public void 已收藏(boolean isAdd) {
        // true is stored as 1 and false as 0, the values that 已收藏() tests for.
        this.isAdd = isAdd ? 1 : 0;
    }

    public void 书籍类型(int bookType) {
        this.bookType = bookType;
    }

    public void 下次可借读章节数量(int nextBorrowNum) {
        this.nextBorrowNum = nextBorrowNum;
    }

    public void 剩余多少小时可再借读(int nextBorrowHour) {
        this.nextBorrowHour = nextBorrowHour;
    }

    public void 可借读章节数(int borrowNum) {
        this.borrowNum = borrowNum;
    }

    public void 已完结(int isFinish) {
        // Stored as given, and 已完结() reports true only for 1, so any other value such as 2 reads
        // as not finished.
        this.isFinish = isFinish;
    }

    public void 书籍评分(String score) {
        try{
            // A non-numeric string such as "abc" falls back to a score of 5.
            this.score = Float.parseFloat(score);
        }catch (NumberFormatException e) {
            this.score = 5;
        }
    }

    public void 作者(String author) {
        this.author = author;
    }

    public void 书籍Id(int bookId) {
        this.bookId = bookId;
    }

    public void 书籍名称(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void 书籍封面(String thumb) {
        this.thumb = thumb;
    }
}
