/*
 * Holds the unlock result with extra state for the borrow and ad paths; borrow_info and ads_info
 * stay null unless the reply fills them. subscribe_code is a String, so compare it with equals,
 * not ==.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The result of unlocking a chapter (subscribe_info); subscribe_code "000" is unlocked.
 */
public class SubscribeInfo implements Serializable {
    public String subscribe_code;
    public int subscribe_type;
    public double subscribe_coupon;
    public boolean svip_exhaust;
    public BorrowInfo borrow_info;
    public AdsInfo ads_info;

    public static class BorrowInfo implements Serializable {
        public int borrow_remain_day;
        public int borrow_remain_num;
    }

    public static class AdsInfo implements Serializable {
        public int unlock_num;
        public int unlock_remain;
    }
}
