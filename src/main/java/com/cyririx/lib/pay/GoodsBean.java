/*
 * Turns one store product's server data and store-formatted price into display strings: current
 * price, pre-discount price, per-day price, discount badge and bonus-coin percentage. The
 * constructor sets id and sku, then init商品, init货币 and init附加 create the nested ProductInfo,
 * CurrencyInfo and ExtraInfo that the setters and display methods dereference, so those three must
 * run first. set货币 may parse a store price into 谷歌货币, which, once set, takes precedence over 接口货币
 * in every price string.
 */
package com.cyririx.lib.pay;

import android.util.Pair;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsBean implements Serializable {

    private final static String log_tag = "SeraSku";

    /**
     * Picks the display symbol and currency code from the app language, testing languages in this
     * order and falling back to "$" and "USD".
     */
    private static Pair<String, String> currency() {
        if (Language.get().印尼语()) {
            return new Pair<>("Rp", "IDR");
        } else if (Language.get().马来语()) {
            return new Pair<>("RM", "MYR");
        } else if (Language.get().越南语()) {
            return new Pair<>("đ", "VND");
        } else if (Language.get().泰语()) {
            return new Pair<>("฿", "THB");
        } else if (Language.get().葡语()) {
            return new Pair<>("R$", "BRC");
        } else return new Pair<>("$", "USD");
    }

    public int id;

    public String sku;

    public int 序号;

    public ProductInfo 商品;

    public ExtraInfo 附加;

    /**
     * 美元货币 is built from the server amount in USD, 接口货币 from the server's display amount in the
     * language currency, and 谷歌货币 from set货币. Within this class 美元货币 is read only in log messages.
     */
    public CurrencyInfo 美元货币, 谷歌货币, 接口货币;

    public GoodsBean(int id, String sku) {
        this.id = id;
        this.sku = sku;
    }

    // 仅在 sku 为空时输出日志
    private void log(String msg) {
        if (sku.equals("")) {
            Log.e(log_tag, msg);
        }
    }

    public void init商品(int belong_coupon, int own_coupon, double discount, int coin, int donate_coin) {
        商品 = new ProductInfo(belong_coupon, own_coupon, discount, coin, donate_coin);
    }

    public void init货币(String money, String money_show) {
        log("init: {money = " + money + ", money_show = " + money_show + "}");
        美元货币 = new CurrencyInfo(money, "$", "USD");
        Pair<String, String> pair = currency();
        接口货币 = new CurrencyInfo(money_show, pair.first, pair.second);
    }

    public void init附加(int type) {
        附加 = new ExtraInfo(type);
    }

    public void order(int order) {
        序号 = order;
    }

    public void set商品(int googleId, int belongCouponId, int ownCouponId) {
        商品.商品标识(googleId, belongCouponId, ownCouponId);
    }

    public void set货币(String googlePrice, String currencyName) {
        // Any exception, such as a NumberFormatException from CurrencyInfo, is swallowed, and 谷歌货币
        // keeps its previous value.
        try {
            log("谷歌商品: [谷歌价格 = " + googlePrice + ", 货币代号 = " + currencyName + "]");
            // Grouping separators are removed first and a decimal comma becomes a dot, so that
            // "1,299.00" and "1.299,00" both parse as 1299.00.
            googlePrice = googlePrice.replaceAll("[.,](?=\\d{3}(?!\\d))", "");
            googlePrice = googlePrice.replace(",", ".");
            log("    谷歌商品: [谷歌价格 = " + googlePrice + ", 货币代号 = " + currencyName + "]");


            // A decimal number is preferred. For example, "$4.99" matches 4.99, while "Rp 15.000",
            // already reduced to "Rp 15000" above, has no decimal part and falls to the integer
            // pattern, giving price 15000.
            Pattern p = Pattern.compile("(\\d+\\.\\d+)");
            Matcher m = p.matcher(googlePrice);


            if (m.find()) {
                String s = m.group(0);
                if (s != null) {
                    // The symbol is whatever text remains after removing the matched number,
                    // trimmed, so it can be a sign, a code or both, depending on the store's
                    // formatting.
                    谷歌货币 = new CurrencyInfo(s, googlePrice.replace(s, "").trim(), currencyName);
                    log("        谷歌商品:有小数 ---> [美元 = " + 美元货币.msg() + ", 接口货币 = " + 接口货币.msg() + ", 谷歌货币 = " + 谷歌货币.msg() + "]");
                    return;
                }
            } else {
                Pattern ip = Pattern.compile("(\\d+)");
                Matcher im = ip.matcher(googlePrice);
                if (im.find()) {
                    String s = im.group(0);
                    if (s != null) {
                        谷歌货币 = new CurrencyInfo(s, googlePrice.replace(s, "").trim(), currencyName);
                        log("        谷歌商品:没小数 ---> [美元 = " + 美元货币.msg() + ", 接口货币 = " + 接口货币.msg() + ", 谷歌货币 = " + 谷歌货币.msg() + "]");
                        return;
                    }
                }
            }

            log("        谷歌商品:匹配出错");
        } catch (Exception ignore) {

        }

    }

    public void set附加(int type) {
        附加.setType(type);
    }

    public void set附加(int svip_days, String svip_title, String tag) {
        附加.material(svip_days, svip_title, tag);
    }

    /**
     * Gives the per-day price: the chosen currency's price divided by svip_days and rounded
     * HALF_UP to two places, or the whole price when svip_days is 0 or less. For example, 9.99
     * over 7 days gives 1.43, and 29.99 over 30 gives 1.00, whose zero fraction sends it to the
     * "#,###" pattern.
     */
    public String 单价() {
        CurrencyInfo temp = 谷歌货币 != null ? 谷歌货币 : 接口货币;
        double price = temp.价格;
        String str = "day";
        if (附加.svip_days > 0) {
            price = new BigDecimal(temp.价格 / 附加.svip_days).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        // The day word is chosen by substring of the symbol text; the "R$" branch and any
        // unmatched symbol keep "day".
        if (temp.货币符号.contains("Rp") || temp.货币符号.contains("MYR")) {
            str = "hari";
        } else if (temp.货币符号.contains("₫")) {
            str = "ngày";
        } else if (temp.货币符号.contains("THB")) {
            str = "วัน";
        } else if (temp.货币符号.contains("R$")) {
        }

        String temp_str;
        // The fraction test runs on the rounded value. The ".00" strip handles values whose small
        // fraction vanishes in formatting, e.g. 1.004 formats as "1.00" and becomes "1".
        if (price - (int) price > 0) {
            temp_str = Format.千分位(price, "#,##0.00");
            if (temp_str.contains(".00")) {
                temp_str = temp_str.replace(".00", "");
            }
            log("单价:有小数 {#,##0.00}  " + temp.货币符号 + "   " + price + " <----> " + temp_str);
        } else {
            temp_str = Format.千分位(price, "#,###");
            log("单价:无小数 {#,###}  " + temp.货币符号 + "   " + price + " <----> " + temp_str);
        }

        return temp.货币符号 + " " + temp_str + "/" + str;
    }

    /**
     * Only a discount strictly between 0 and 1 is applied; otherwise the current price is
     * returned. For example, 4.99 at 0.5 gives 9.98.
     */
    public String 原价() {
        if (商品.商品折扣 <= 0 || 1 <= 商品.商品折扣) {
            return 现价();
        }

        CurrencyInfo temp = 谷歌货币 != null ? 谷歌货币 : 接口货币;
        String prev = "";

        BigDecimal a = new BigDecimal(temp.价格 / 商品.商品折扣);
        // The pattern depends on whether the current price has a fraction, not the computed one.
        // In the integer branch intValue drops the fraction, so 15000 at 0.7 (21428.57) shows as
        // 21428.
        if (temp.价格 - (int) temp.价格 > 0) {
            double v = a.setScale(2, RoundingMode.HALF_UP).doubleValue();
            prev = Format.千分位(v, "#,##0.00");
            if (prev.contains(".00")) {
                prev = prev.replace(".00", "");
            }
            log("原价:有小数 {#,##0.00}  " + temp.货币符号 + "   " + v + " <----> " + prev);
        } else {
            int v = a.setScale(2, RoundingMode.HALF_UP).intValue();
            prev = Format.千分位(v, "#,###");
            log("原价:无小数 {#,###}  " + temp.货币符号 + "   " + v + " <----> " + prev);
        }


        return temp.货币符号 + " " + prev;
    }

    public boolean 推荐() {
        return 附加.type == 1;
    }


    /**
     * Any discount below 1, including 0 or below, becomes a rounded percentage off; for example,
     * 0.7 gives 30 and "30% OFF" in the default language. Otherwise ExtraInfo.tag is returned,
     * which is null until set附加(int, String, String) runs.
     */
    public String 标记() {
        if (商品.商品折扣 < 1) {
            int value = BigDecimal.valueOf((1 - 商品.商品折扣) * 100).setScale(0, RoundingMode.HALF_UP).intValue();
            if (Language.get().印尼语() || Language.get().马来语()) {
                return value + "% DISC";
            } else if (Language.get().越南语()) {
                return "Giảm " + value + "%";
            } else if (Language.get().泰语()) {
                return "ลดราคา" + value + "%";
            } else if (Language.get().葡语()) {
                return value + "% DE DESCONTO";
            } else {
                return value + "% OFF";
            }
        }
        return 附加.tag;
    }

    /**
     * new BigDecimal(double) takes the exact binary value before rounding HALF_UP to two places;
     * the same fraction test as 原价 picks the pattern.
     */
    public String 现价() {
        String prev = "";
        CurrencyInfo temp = 谷歌货币 != null ? 谷歌货币 : 接口货币;

        BigDecimal bigDecimal = new BigDecimal(temp.价格);
        if (temp.价格 - (int) temp.价格 > 0) {
            double v = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
            prev = Format.千分位(v, "#,##0.00");
            if (prev.contains(".00")) {
                prev = prev.replace(".00", "");
            }
            log("现价:有小数 {#,##0.00}  " + temp.货币符号 + "   " + v + " <----> " + prev);
        } else {
            int v = bigDecimal.setScale(2, RoundingMode.HALF_UP).intValue();
            prev = Format.千分位(v, "#,###");
            log("现价:无小数 {#,###}  " + temp.货币符号 + "   " + v + " <----> " + prev);
        }

        return temp.货币符号 + " " + prev;
    }

    /**
     * 商品标识 becomes 4 through ProductInfo.商品标识 only when googleId is 4 and belongCouponId is 0 or
     * less.
     */
    public boolean 订阅商品() {
        return 商品.商品标识 == 4;
    }

    /**
     * Gives the bonus as a percentage of base coins, rounded up: 75 on 500 gives "+15%", and 33 on
     * 200 gives 16.5, shown as "+17%". With 金币 at 0 the double division gives Infinity, which
     * casts to Integer.MAX_VALUE, or NaN, which casts to 0, when both are 0.
     */
    public String 赠送金币() {
        return "+" + (int) Math.ceil((商品.赠送金币 * 100.0) / 商品.金币) + "%";
    }


    public static class ProductInfo implements Serializable {

        /**
         * 商品标识 starts at 1; 商品折扣 starts at 1, which means no discount in 原价 and no percentage in
         * 标记, and a NaN argument leaves it at 1.
         */
        public int 所属优惠券id, 自身优惠券id, 金币, 赠送金币, 商品标识 = 1;

        public double 商品折扣 = 1;

        public ProductInfo(int belong_coupon, int own_coupon, double discount, int coin, int donate_coin) {
            所属优惠券id = belong_coupon;
            自身优惠券id = own_coupon;
            if (!Double.isNaN(discount)) {
                商品折扣 = discount;
            }
            金币 = coin;
            赠送金币 = donate_coin;
        }

        public String msg() {
            return "{优惠折扣 = " + 商品折扣 + ", 金币 = " + 金币 + ", 赠送金币 = " + 赠送金币 + "}";
        }

        /**
         * With a positive belongCouponId the code comes from the belong and own pair; for example,
         * 3 and 8 give 3180. Pairs not listed, such as 1 with 7 or any pair with belong 7, leave
         * the current value. Otherwise googleId is stored as is.
         */
        public void 商品标识(int googleId, int belongCouponId, int ownCouponId) {
            if (belongCouponId > 0) {
                if (belongCouponId == 1) {
                    if (ownCouponId == 6) {
                        商品标识 = 1060;
                    } else if (ownCouponId == 8) {
                        商品标识 = 1080;
                    }
                } else if (belongCouponId == 2) {
                    商品标识 = 201;
                } else if (belongCouponId == 3) {
                    if (ownCouponId == 6) {
                        商品标识 = 3160;
                    } else if (ownCouponId == 8) {
                        商品标识 = 3180;
                    }
                } else if (belongCouponId == 4) {
                    商品标识 = 3280;
                } else if (belongCouponId == 5) {
                    if (ownCouponId == 6) {
                        商品标识 = 1160;
                    } else if (ownCouponId == 8) {
                        商品标识 = 1180;
                    }
                } else if (belongCouponId == 6) {
                    if (ownCouponId == 6) {
                        商品标识 = 1260;
                    } else if (ownCouponId == 8) {
                        商品标识 = 1280;
                    }
                } else if (belongCouponId == 7) {

                } else if (belongCouponId == 8) {
                    商品标识 = 1150;
                }
            } else {
                商品标识 = googleId;
            }
        }
    }


    public static class CurrencyInfo implements Serializable {

        public String 货币价格, 货币符号, 货币代号;

        public double 价格;

        public CurrencyInfo(String price, String symbol, String code) {
            货币价格 = price;
            // Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, so only the numeric part may be passed as price.
            价格 = Double.parseDouble(price);
            货币符号 = symbol;
            货币代号 = code;
        }

        public String msg() {
            return "{货币价格 = " + 货币价格 + ", 价格 = " + 价格 + ", 货币符号 = " + 货币符号 + ", 货币代号 = " + 货币代号 + "}";
        }

    }

    public static class ExtraInfo implements Serializable {

        public String tag, svip_title;

        /**
         * svip_days defaults to 1, so 单价 divides by one until material sets it. type stays 0 until
         * setType, and the constructor's argument goes to site.
         */
        public int type, svip_days = 1, site;

        public ExtraInfo(int site) {
            this.site = site;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void material(int svip_days, String svip_title, String tag) {
            this.svip_days = svip_days;
            this.svip_title = svip_title;
            this.tag = tag;
        }

        public String msg() {
            return "{type = " + type + ", svip_days = " + svip_days
                    + ", svip_title = " + svip_title + ", tag = " + tag + "}";
        }

    }


    /**
     * Maps the code set by ProductInfo.商品标识 to a statistics name; for example, 3180 gives
     * "new_vip_first". Other codes, such as 201 or a googleId, give "", and a null 商品 is caught
     * and also gives "".
     */
    public String 优惠劵统计名称() {
        String s = "";

        try {
            if (商品.商品标识 == 1150) {
                s = "coin_first_5";
            } else if (商品.商品标识 == 1160) {
                s = "coin_first_6";
            } else if (商品.商品标识 == 1180) {
                s = "coin_first_8";
            } else if (商品.商品标识 == 1260) {
                s = "coin_renew_6";
            } else if (商品.商品标识 == 1280) {
                s = "coin_renew_8";
            } else if (商品.商品标识 == 1080) {
                s = "first";
            } else if (商品.商品标识 == 1060) {
                s = "second";
            } else if (商品.商品标识 == 3180) {
                s = "new_vip_first";
            } else if (商品.商品标识 == 3160) {
                s = "new_vip_second";
            } else if (商品.商品标识 == 3280) {
                s = "new_vip_normal";
            }
        } catch (Exception ignore) {

        }

        return s;
    }
}
