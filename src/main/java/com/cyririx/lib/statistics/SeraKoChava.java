/*
 * Holds one lazily created instance, built under double-checked locking. Its 支付成功 only writes the
 * source, sku, price and goods flag to the debug log, so nothing is written while Log.LOG_SWITCH
 * is off.
 */
package com.cyririx.lib.statistics;

import com.cyririx.lib.utils.Log;

/**
 * Kochava
 */
class SeraKoChava {
    private volatile static SeraKoChava singleton;

    protected static SeraKoChava get() {
        if (singleton == null) {
            synchronized (SeraKoChava.class) {
                if (singleton == null) {
                    singleton = new SeraKoChava();
                }
            }
        }
        return singleton;
    }

    private void log(String s) {
        Log.d("Kochava统计_log", s);
    }

    /**
     * 支付成功
     */
    protected void 支付成功(String source, String sku, double price, int goodsFlag) {
        log("支付成功 " + source + " " + sku + " " + price + " " + goodsFlag);
    }
}
