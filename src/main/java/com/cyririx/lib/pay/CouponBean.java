/*
 * Holds one coupon's server data and decides from it whether a page may trigger the coupon,
 * whether its countdown has started and is still running, and whether it is a coin coupon. 触发 must
 * run before 已触发 or 未过期 can be true, because endTime stays 0 until then.
 */
package com.cyririx.lib.pay;

import java.util.Arrays;
import java.util.List;

/**
 * A discount coupon: its goods, images, the pages that may trigger it, and its times (effectTime,
 * popupTime and remainTime in seconds; endTime in milliseconds, set once it is triggered). Types 3
 * and 4 are VIP coupons, the others coin coupons.
 */
public class CouponBean {
    public int id;
    public int type;
    public int discount;
    public String popupImg;
    public String floatImg;
    public String readerImg;
    public int effectTime;
    public int popupTime;
    public int remainTime;
    public long endTime;
    public List<GoodsBean> goods;
    public List<GoodsBean> halfScreenGoods;
    private String trigger;

    /**
     * The pages that may trigger the coupon, comma separated.
     */
    public void trigger(String trigger) {
        this.trigger = trigger;
    }

    /**
     * Splits trigger on commas and compares each piece exactly, so "home, shelf" does not match
     * "shelf" because of the space. The result is false while trigger was never set.
     */
    public boolean 可触发(String page) {
        return trigger != null && Arrays.asList(trigger.split(",")).contains(page);
    }

    /**
     * Starts the coupon's countdown: it ends remainTime seconds from now.
     */
    public void 触发() {
        // remainTime is widened by 1000L before the multiply, so 3,000,000 seconds gives
        // 3,000,000,000 ms without int overflow.
        endTime = System.currentTimeMillis() + remainTime * 1000L;
    }

    public boolean 已触发() {
        return endTime > 0;
    }

    public boolean 未过期() {
        return endTime > System.currentTimeMillis();
    }

    /**
     * The backend already counts this coupon down, so it is not offered in a popup again.
     */
    public boolean 不弹出() {
        return remainTime < effectTime;
    }

    public boolean 金币优惠券() {
        return type != 3 && type != 4;
    }
}
