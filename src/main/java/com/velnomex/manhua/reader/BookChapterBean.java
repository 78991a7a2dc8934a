/*
 * Serializable carrier for one chapter: public mutable fields with no logic, holding whole-number
 * and floating-point versions of the same coupon amounts side by side, integer flags, a list of
 * comments, a user record, and the two neighbouring chapters in the smaller BookChapterModel
 * shape.
 */
package com.velnomex.manhua.reader;

import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.model.Comment;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused"})
public class BookChapterBean implements Serializable {

    public int id;                    // 章节id
    public String chapter_title;      // 章节标题
    public String content;            // 漫画图片
    public int is_preview;            // 免费章节
    public String key;                // 漫画解密key
    public int user_coupon;           // 用户拥有钻石
    public double user_coupon_float;  // 用户拥有浮点钻石
    public int need_coupon;           // 扣除钻石
    public double need_coupon_float;  // 扣除浮点钻石
    public int discount_type;         // 折扣类型
    public int is_reduce;             // 减免
    public int is_jd;                 // 是否接单
    public int today_jd_num;          // 今日接单
    public int unlock_limit_flag;     // 是否解锁限免
    public int zan;
    public List<Comment> chapter_comment;
    public BookChapterModel last;
    public BookChapterModel next;
    public int have_zan;          //0:未赞 1:已赞
    public UserInfo user;


}
