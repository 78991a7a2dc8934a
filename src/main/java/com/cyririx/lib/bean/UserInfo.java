/*
 * UserInfo is a serializable record of a user's account, VIP, coupon and registration fields;
 * token, email, country and language default to empty strings rather than null.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public int id;// userId
    public String token = "", email = "", nickname, account, avatar, country = "", language = "";
    public int vip_level;
    private String vip_discount;
    private double coupon;
    public double coupon_float;
    public long vip_end;
    public int user_type;
    public String question_url;
    public boolean 显示切换按钮 = false;
    public int show_svip;
    public int third_type;
    public int auto_buy;
    public int is_bind;
    public int is_register_user; // 是否是注册用户
    public long register_time;// 用户注册时间
    public String invite_code;

    public String getVipDiscountInfo() {
        // A null or empty vip_discount gives an empty string; otherwise "%" is appended, so "90"
        // becomes "90%".
        if (TextUtils.isEmpty(this.vip_discount)) {
            return "";
        }
        return this.vip_discount + "%";
    }
}
