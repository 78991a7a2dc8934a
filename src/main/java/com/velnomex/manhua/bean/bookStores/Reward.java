package com.velnomex.manhua.bean.bookStores;

/**
 * One reward record joined with the sender's profile and the chapter it was given on.
 */
public class Reward {
    public int id;//打赏id
    public int book_id;
    public int coupon;//打赏数币
    public String avatar;//头像
    public String nickname;//昵称
    public String realname;//自定义昵称
    public String title;//章节名字
    public String thumb;//章节封面图
}
