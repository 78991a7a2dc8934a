/*
 * One reward entry: user id, coupon amount, nickname, realname and avatar.
 */
package com.velnomex.manhua.bean;

/**
 * 打赏
 */

public class RewardBean {
    public int id;
    public int coupon;
    public String nickname;
    public String realname;
    public String avatar;
}
