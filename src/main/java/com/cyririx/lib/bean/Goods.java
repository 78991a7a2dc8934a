/*
 * Goods extends SeraSku with per-item sale data: a discount multiplier, coupon fields, coin
 * amounts, a recommendation flag, an svip day count and title, and a hot label. The constructor
 * seeds the inherited 美元货币 from a price string, and set, setType and svip fill in the rest. The
 * display methods 标记, 原价, 折合每天多少钱 and 赠送金币 turn that state into text, passing price formatting on
 * to SeraSku. getCouponName reads only 商品标识, so it reflects whatever setType last stored.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Language;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Goods extends SeraSku {
    public int site = 1;// 1:默认 2:精选
    /**
     * 标记 shows a percentage only when this is below 1, and SeraSku.原价 back-computes an original
     * price only when it lies strictly between 0 and 1.
     */
    public double 折扣 = 1;// 默认没有折扣，是原价
    /**
     * Filled from set's couponId; 优惠券ID below holds couponKind, and only 优惠券ID is printed by
     * toString.
     */
    public int 优惠券id;
    public int 优惠券ID;
    public int 金币, 赠送金币;
    public boolean 推荐商品;// 是否推荐
    public String hot;

    // 统计用的优惠券名称
    public String getCouponName() {
        // Maps the 商品标识 values that setType can assign, except 201, to statistics labels; any
        // other value, including the default 1, yields an empty string.
        return 商品标识 == 1150 ? "coin_first_5" : (商品标识 == 1160 ? "coin_first_6" : (商品标识 == 1180 ? "coin_first_8" :
                (商品标识 == 1260 ? "coin_renew_6" : (商品标识 == 1280 ? "coin_renew_8" :
                        (商品标识 == 1080 ? "first" : (商品标识 == 1060 ? "second" : (商品标识 == 3180 ? "new_vip_first" :
                                (商品标识 == 3160 ? "new_vip_second" : (商品标识 == 3280 ? "new_vip_normal" : "")))))))));
    }

    public Goods(int id, String sku, String price) {
        this.id = id;
        this.sku = sku;
        // Currency2 parses the price with Double.parseDouble, so a null or non-numeric price
        // throws here; symbol and code default to $ and USD.
        美元货币 = new Currency2(price);
    }

    public void set(int couponId, int couponKind, double discount, int coins, int giftCoins) {
        this.优惠券id = couponId;
        this.优惠券ID = couponKind;
        // A NaN discount leaves the previous 折扣 in place (1 on a fresh object), so 标记 and 原价 keep
        // computing from a real number.
        if (!Double.isNaN(discount)) {
            this.折扣 = discount;
        }
        this.金币 = coins;
        this.赠送金币 = giftCoins;// 赠送
    }

    public void setType(int goodsFlag) {
        setType(goodsFlag, 0, 0);
    }

    // giftType > 0 时由 giftType 和 days 决定商品标识，否则直接使用 goodsFlag
    public void setType(int goodsFlag, int giftType, int days) {
        // goodsFlag is ignored whenever giftType > 0, and 商品标识 is left unchanged if giftType is 1,
        // 3, 5 or 6 with days other than 6 or 8, or is another positive value such as 7; e.g.
        // giftType 3 with days 8 stores 3180.
        if (giftType > 0) {
            if (giftType == 1) {
                if (days == 6) {
                    商品标识 = 1060;
                } else if (days == 8) {
                    商品标识 = 1080;
                }
            } else if (giftType == 2) {
                商品标识 = 201;
            } else if (giftType == 3) {
                if (days == 6) {
                    商品标识 = 3160;
                } else if (days == 8) {
                    商品标识 = 3180;
                }
            } else if (giftType == 4) {
                商品标识 = 3280;
            } else if (giftType == 5) {
                if (days == 6) {
                    商品标识 = 1160;
                } else if (days == 8) {
                    商品标识 = 1180;
                }
            } else if (giftType == 6) {
                if (days == 6) {
                    商品标识 = 1260;
                } else if (days == 8) {
                    商品标识 = 1280;
                }
            } else if (giftType == 8) {
                商品标识 = 1150;
            }
        } else {
            商品标识 = goodsFlag;
        }
    }

    public void 推荐商品(int recommend) {
        // Only the exact value 1 counts as recommended; 0, 2 or negative values all give false.
        this.推荐商品 = recommend == 1;
    }

    public void svip(int svip_days, String svip_title, String svip_hot_info) {
        this.svip_days = svip_days;
        this.svip_title = svip_title;
        // hot is what 标记 returns when no discount applies.
        this.hot = svip_hot_info;
    }

    // 优惠
    public String 标记() {
        if (折扣 < 1) {
            // Rounding HALF_UP at scale 0 absorbs floating error: 折扣 0.85 gives (1 - 0.85) * 100,
            // a value just off 15, which becomes 15 and yields "15% OFF" in the default branch.
            int discountInt = BigDecimal.valueOf((1 - 折扣) * 100).setScale(0, RoundingMode.HALF_UP).intValue();
            // The language checks run in order and the first match picks the wording; anything
            // unmatched falls through to the English suffix.
            if (Language.get().印尼语() || Language.get().马来语()) {
                return discountInt + "% DISC";
            }
            if (Language.get().越南语()) {
                return "Giảm " + discountInt + "%";
            }
            if (Language.get().泰语()) {
                return "ลดราคา" + discountInt + "%";
            }
            if (Language.get().葡语()) {
                return discountInt + "% DE DESCONTO";
            }
            return discountInt + "% OFF";
        }
        // With no discount the label is hot, which stays null until svip sets it.
        return hot;
    }

    public void 精选() {
        this.site = 2;
    }

    public String 赠送金币() {
        // Bonus coins as a percentage of 金币, rounded up: 金币 1000 with 赠送金币 150 gives 15.0 and
        // "+15%", while 155 gives 15.5 and "+16%".
        return "+" + (int) Math.ceil(赠送金币 * 100.0 / 金币) + "%";
    }

    @Override
    public String toString() {
        // Each currency prints as empty text when null, so this works before any price is set.
        return "商品{" +
                "sku='" + sku + '\'' +
                ", 美元货币=" + (美元货币 == null ? "" : 美元货币.msg()) +
                ", 接口货币=" + (接口货币 == null ? "" : 接口货币.msg()) +
                ", 谷歌货币=" + (谷歌货币 == null ? "" : 谷歌货币.msg()) +
                ", site=" + site +
                ", order=" + order +
                ", id=" + id +
                ", 商品标识=" + 商品标识 +
                ", 优惠券ID=" + 优惠券ID +
                ", 折扣=" + 折扣 +
                ", 金币=" + 金币 +
                ", 赠送金币=" + 赠送金币 +
                ", 推荐商品=" + 推荐商品 +
                ", svip_days=" + svip_days +
                ", svip_title='" + svip_title + '\'' +
                '}';
    }

    public String 原价() {
        // With the default 折扣 of 1 this returns 现价 unchanged.
        return super.原价(折扣);
    }

    /**
     * Set only through svip and read by 折合每天多少钱; the default 0 makes 单价 skip the per-day division.
     */
    private int svip_days;
    public String svip_title;

    public String 折合每天多少钱() {
        // Divides 谷歌货币, or 接口货币 when that is unset, by svip_days; 美元货币 is not a fallback here.
        return super.单价(this.svip_days);
    }
}
