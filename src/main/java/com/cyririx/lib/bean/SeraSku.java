/*
 * SeraSku holds a product's id, sku, 商品标识 and up to three prices (美元货币, 接口货币, 谷歌货币), each a
 * Currency2 pairing a parsed double with a symbol and code. 接口商品 fills 接口货币 using a symbol and
 * code picked from the current Language, and 谷歌商品 fills 谷歌货币 by splitting a store-formatted price
 * into digits and symbol. 现价, 原价 and 单价 pick the highest-priority price that is set and format it
 * with Format.千分位, using two decimals only when the amount has a fractional part. Exceptions in
 * both setters and in 现价 are swallowed, keeping the earlier state or returning "error".
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SeraSku implements Serializable {

    public int order, id;
    public int 商品标识 = 1;// 默认为1
    public String sku;
    public Currency2 美元货币, 接口货币;
    /**
     * Stays null until 谷歌商品 parses a price, which is what lets 现价 and 原价 fall back to 接口货币 and
     * 美元货币.
     */
    public Currency2 谷歌货币 = null;

    private static void log() {
    }

    private static String 货币代号() {
        // The checks run in order and the first matching language wins; USD is the fallback.
        return (Language.get().马来语() ? "MYR" : (Language.get().印尼语() ? "IDR" : (Language.get().越南语() ? "VND" : (Language.get().泰语() ? "THB" : (Language.get().葡语() ? "BRC" : "USD")))));
    }

    private static String 货币符号() {
        return (Language.get().印尼语() ? "Rp" : (Language.get().马来语() ? "RM" : (Language.get().越南语() ? "đ" : (Language.get().泰语() ? "฿" : (Language.get().葡语() ? "R$" : "$")))));
    }

    protected String 单价(int svip_days) {
        // Requires 谷歌货币 or 接口货币 to be set; 美元货币 is never used here.
        Currency2 currency2 = 谷歌货币 != null ? 谷歌货币 : 接口货币;
        double finalPrice = currency2.价格;
        // With svip_days 0 or less the full price is shown; otherwise it is divided and rounded to
        // cents, e.g. 29.99 over 30 days is 0.9996…, which becomes 1.00.
        if (svip_days > 0)
            finalPrice = new BigDecimal(currency2.价格 / svip_days).setScale(2, RoundingMode.HALF_UP).doubleValue();

        String dayText = "day";
        // The day word comes from searching the stored symbol text, not from the Language setting,
        // so it depends on exactly what symbol the Currency2 carries.
        if (currency2.货币符号.contains("Rp") || currency2.货币符号.contains("MYR")) //印尼、马来
            dayText = "hari";
        else if (currency2.货币符号.contains("₫"))//越南
            dayText = "ngày";
        else if (currency2.货币符号.contains("THB"))//泰国
            dayText = "วัน";
        else if (currency2.货币符号.contains("R$"))//葡萄牙
            dayText = "day";

        String value;
        if (finalPrice - (int) finalPrice > 0) {//有小数
            value = Format.千分位(finalPrice, "#,##0.00");
            // Removing ".00" lets an amount that rounds to whole cents, such as 1.00 from the
            // example above, show without decimals.
            if (value.contains(".00")) {
                value = value.replace(".00", "");
            }
            Log.e("SeraSku", "单价:有小数 {#,##0.00}  " + currency2.货币符号 + "   " + finalPrice + " <----> " + value);
        } else {
            value = Format.千分位(finalPrice, "#,###");
            Log.e("SeraSku", "单价:无小数 {#,###}  " + currency2.货币符号 + "   " + finalPrice + " <----> " + value);
        }
        return currency2.货币符号 + " " + value + "/" + dayText;
    }

    private static final String TAG = "SeraSku";

    /**
     * 按折扣反推原价，折扣不在 (0, 1) 之间时返回现价
     */
    protected String 原价(double discount) {
        Log.i(TAG, "原价(" + discount + ")");
        if (discount <= 0 || 1 <= discount) {
            return 现价();
        }

        // Same priority as 现价: 谷歌货币, then 接口货币, then 美元货币.
        Currency2 currency2 = 谷歌货币 != null ? 谷歌货币 : (接口货币 != null ? 接口货币 : 美元货币);
        Log.i(TAG, "原价(" + discount + ")   " + currency2.价格 +
                "\n\t 谷歌货币 == " + 谷歌货币 +
                "\n\t 接口货币 == " + 接口货币 +
                "\n\t 美元货币 == " + 美元货币 +
                "\n\t\t 显示货币 == " + currency2
        );
        // new BigDecimal(double) keeps the exact binary value of the quotient; rounding is applied
        // in each branch below.
        BigDecimal originPriceBigDecimal = new BigDecimal(currency2.价格 / discount);
        String value;
        double finalPrice = currency2.价格;
        // The pattern depends on whether the current price has decimals, not on the computed
        // original: 80 at discount 0.8 gives 100 in the whole-number pattern, while 7.99 at 0.5
        // gives 15.98.
        if (finalPrice - (int) finalPrice > 0) {//原价 有小数
            double originPrice = originPriceBigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
            value = Format.千分位(originPrice, "#,##0.00");
            if (value.contains(".00")) {
                value = value.replace(".00", "");
            }
            Log.w(TAG, "原价:有小数 {#,##0.00}  " + currency2.货币符号 + "   " + originPrice + " <----> " + value);
        } else {// 原价 无小数
            // intValue drops the two decimals kept by setScale, so 100 at discount 0.3 (333.33…)
            // is shown as 333.
            int originPrice = originPriceBigDecimal.setScale(2, RoundingMode.HALF_UP).intValue();
            value = Format.千分位(originPrice, "#,###");
            Log.w(TAG, "原价:无小数 {#,###}  " + currency2.货币符号 + "   " + originPrice + " <----> " + value);
        }
        return currency2.货币符号 + " " + value;
    }

    public void 接口商品(String interfacePrice) {
        try {
            // A non-numeric price makes Currency2 throw before the assignment; the catch swallows
            // it and any earlier 接口货币 stays.
            接口货币 = new Currency2(interfacePrice, 货币符号(), 货币代号());//接口货币
            Log.w(TAG, "接口商品: \n[美元货币=" + 美元货币.msg() + ",\n 接口货币=" + 接口货币.msg() + ",\n 谷歌货币=" + 谷歌货币.msg() + "]");
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Currency2 pairs the raw price text with its parsed double and a display symbol and code;
     * every formatting method computes from 价格.
     */
    public static class Currency2 implements Serializable {
        public double 价格;
        public String 货币价格;
        public String 货币符号;//RM Rp
        public String 货币代号;

        public Currency2(String price) {
            this(price, "$", "USD");
        }

        public String msg() {
            return "{货币价格=" + 货币价格 + ", 价格=" + 价格 + ", 货币符号=" + 货币符号 + ", 货币代号=" + 货币代号 + "}";
        }

        public Currency2(String priceText, String symbol, String code) {
            this.货币价格 = priceText;
            // Double.parseDouble throws NumberFormatException on unparseable text and
            // NullPointerException on null, so no Currency2 is built from bad input.
            this.价格 = Double.parseDouble(priceText);
            this.货币符号 = symbol;
            this.货币代号 = code;
        }
    }

    /**
     * 获取显示的现价 ， google商品优先，没有则获取接口
     */
    public String 现价() {
        Currency2 currency2 = 谷歌货币 != null ? 谷歌货币 : (接口货币 != null ? 接口货币 : 美元货币);//谷歌货币优先级大于接口货币
        Log.i(TAG, "现价()" +
                "\n\t 谷歌货币 == " + 谷歌货币 +
                "\n\t 接口货币 == " + 接口货币 +
                "\n\t 美元货币 == " + 美元货币 +
                "\n\t\t 显示货币 == " + currency2
        );
        try {
            // Any exception here, including a null currency2 when no price has been set, is caught
            // and the method returns "error".
            BigDecimal currentPriceBigDecimal = new BigDecimal(currency2.价格);//现价
            String value;
            double finalPrice = currency2.价格;
            if (finalPrice - (int) finalPrice > 0) {//有小数
                double currentPrice = currentPriceBigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                value = Format.千分位(currentPrice, "#,##0.00");
                if (value.contains(".00")) {
                    value = value.replace(".00", "");
                }
                Log.d(TAG, "现价:有小数 {#,##0.00}  " + currency2.货币符号 + "   " + currentPrice + " <----> " + value);
            } else {
                // setScale(2) followed by intValue truncates, but this branch runs only when the
                // price has no fractional part, so nothing is lost.
                int currentPrice = currentPriceBigDecimal.setScale(2, RoundingMode.HALF_UP).intValue();
                value = Format.千分位(currentPrice, "#,###");
                Log.d(TAG, "现价:无小数 {#,###}  " + currency2.货币符号 + "   " + currentPrice + " <----> " + value);
            }
            return currency2.货币符号 + " " + value;
        } catch (Exception e) {

        }
        return "error";
    }

    /**
     * @param googlePrice 谷歌返回的带货币符号的价格
     * @param googleCode  谷歌货币代号
     */
    public void 谷歌商品(String googlePrice, String googleCode) {
        try {
            Log.i(TAG, "谷歌商品: [谷歌价格 = " + googlePrice + ", 货币代号 = " + googleCode + "]");
            // Grouping separators are removed and a decimal comma becomes a dot, so that
            // "1,299.00" and "1.299,00" both parse as 1299.00.
            String googlePrice2 = googlePrice.replaceAll("[.,](?=\\d{3}(?!\\d))", "").replace(",", ".");// 去掉千分位分隔符
            Log.e(TAG, "    -> 谷歌商品: [谷歌价格 = " + googlePrice2 + ", 货币代号 = " + googleCode + "]");

            // 使用正则表达式匹配数字和符号
            String regex = "(\\d+\\.\\d+)";  // 匹配有小数的数字
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(googlePrice2);

            if (matcher.find()) {
                String digits = matcher.group(0);
                if (digits != null) {
                    // Every occurrence of the matched digits is removed and the rest trimmed, so
                    // "US$ 4.99" yields the symbol "US$".
                    String symbol = googlePrice2.replace(digits, "").trim();// 去掉数字后剩下货币符号

                    谷歌货币 = new Currency2(digits, symbol, googleCode);
                    Log.e(TAG, "        -> 谷歌商品:有小数" +
                            "\n             美元货币=" + 美元货币.msg() +
                            ",\n             接口货币=" + 接口货币.msg() +
                            ",\n             谷歌货币=" + 谷歌货币.msg()
                    );
                    return;
                }
            } else {
                regex = "(\\d+)";  // 匹配无小数的数字
                pattern = Pattern.compile(regex);
                matcher = pattern.matcher(googlePrice2);
                if (matcher.find()) {
                    String digits = matcher.group(0);
                    if (digits != null) {
                        String symbol = googlePrice2.replace(digits, "").trim();// 去掉数字后剩下货币符号
                        谷歌货币 = new Currency2(digits, symbol, googleCode);
                        Log.e(TAG, "        -> 谷歌商品:没小数" +
                                "\n             美元货币=" + 美元货币.msg() +
                                ",\n             接口货币=" + 接口货币.msg() +
                                ",\n             谷歌货币=" + 谷歌货币.msg()
                        );
                        return;
                    }
                }
            }
            // Reached when neither pattern finds digits; 谷歌货币 then keeps its previous value.
            Log.e(TAG, "        -> 谷歌商品:匹配出错");
        } catch (Exception e) {
            // 忽略异常
        }
    }
}
