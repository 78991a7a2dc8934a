/*
 * Response bean whose data carries recommended books, reward_init entries of name and coupon,
 * reward_info entries of id, nickname, avatar and realname, plus reward_money, the user's coupon
 * as int and double, and is_finish.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

/**
 * 催更
 */

public class UrgeBean extends BaseBean {

    public UrgeInfo data;


    public class UrgeInfo {
        public List<ListBookBean2> recommend;
        public List<RewardInIt> reward_init;
        public List<RewardInfo> reward_info;
        public int reward_money;
        public int userCoupon;
        public double userCoupon_float;
        public int is_finish;


        public class RewardInIt {

            public String name;
            public int coupon;

        }

        public class RewardInfo {

            public int id;
            public String nickname;
            public String avatar;
            public String realname;

        }
    }
}
