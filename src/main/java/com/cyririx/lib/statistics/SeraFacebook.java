/*
 * Sends app events to the Facebook App Events SDK, with one protected method per user action. Each
 * method builds a fresh AppEventsLogger from Sera.mContext, logs a plain event name and usually a
 * standard fb_ event with a Bundle of parameters, then writes a local log line. Callers reach the
 * methods through the lazily created singleton returned by get(). The checkout and purchase
 * methods log their plain event first, and only packages for which isExcludedPackage returns false
 * go on to the detailed fb_ events. Each event method wraps its work in a try block that swallows
 * exceptions, so a logging failure does not reach the caller.
 */
package com.cyririx.lib.statistics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Log;

import java.math.BigDecimal;
import java.util.Currency;

class SeraFacebook {

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    protected static SeraFacebook get() {
        if (singleton == null) {
            synchronized (SeraFacebook.class) {
                if (singleton == null) {
                    singleton = new SeraFacebook();
                }
            }
        }
        return singleton;
    }

    private void log(String msg) {
        Log.i("FaceBook统计_log", msg);
    }

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully constructed
     * instance, which the double-checked locking in get() relies on.
     */
    private static volatile SeraFacebook singleton;

    /**
     * 发起支付
     */
    protected void 发起支付(String description, String contentId, String currency, double price) {

        try {

            // Sera.mContext must already be set when any event method runs; a new logger is
            // created on every call rather than kept in a field.
            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);

            // Logged before the package check, so every app records the plain pay event even when
            // the detailed checkout event below is skipped.
            logger.logEvent("pay");
            if (isExcludedPackage()) {
                return;
            }

            Bundle params = new Bundle();
            params.putString("fb_description", description);
            params.putString("fb_content_id", contentId);
            params.putInt("fb_num_items", 1);
            params.putInt("fb_payment_info_available", 1);
            params.putString("fb_currency", currency);
            // price is passed as the event's value to sum, and fb_num_items is fixed at 1 because
            // each checkout counts as one item.
            logger.logEvent("fb_mobile_initiated_checkout", price, params);

            log("发起支付");
        } catch (Exception e) {

        }
    }

    /**
     * 启动
     */
    protected void 启动() {
        try {

            AppEventsLogger facebookIns = AppEventsLogger.newLogger(Sera.mContext);

            // Each launch produces two events: the custom open_app and the standard
            // fb_mobile_activate_app.
            facebookIns.logEvent("open_app");
            facebookIns.logEvent("fb_mobile_activate_app");
            log("启动");
        } catch (Exception e) {

        }
    }

    /**
     * 广告激励
     */
    protected void 广告激励(int type, String code) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);

            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", code);
            // The same Bundle is reused for both events, so the ad impression and the achievement
            // carry identical ad_type and fb_description values.
            logger.logEvent("AdImpression", params);
            logger.logEvent("fb_mobile_achievement_unlocked", params);

            log("广告激励");
        } catch (Exception e) {

        }
    }

    /**
     * 搜索
     */
    protected void 搜索(String keyword) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);

            logger.logEvent("search");
            Bundle params = new Bundle();
            params.putString("fb_search_string", keyword);      //keyword
            logger.logEvent("fb_mobile_search", params);

            log("搜索");
        } catch (Exception e) {

        }
    }

    /**
     * 支付成功
     */
    protected void 支付成功(String contentId, double price) {
        try {

            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);

            logger.logEvent("pay_success");

            // The threshold is inclusive: a price of 2.99 logs this extra event and 2.98 does not,
            // while pay_success above is logged either way.
            if (price >= 2.99) {
                logger.logEvent("pay_success_price_more_than_2.99");
            }

            if (isExcludedPackage()) {
                return;
            }

            Bundle params = new Bundle();
            params.putInt("fb_num_items", 1);
            params.putString("fb_content_id", contentId);
            params.putString("fb_currency", "USD");
            // The currency is fixed to USD whatever currency the checkout used. BigDecimal.valueOf
            // works from the double's string form, so 2.99 becomes exactly 2.99.
            logger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("USD"), params);

            log("支付成功");
        } catch (Exception e) {

        }
    }

    /**
     * 收藏
     */
    protected void 收藏() {
        try {

            AppEventsLogger facebookIns = AppEventsLogger.newLogger(Sera.mContext);

            facebookIns.logEvent("collection");

            log("收藏");
        } catch (Exception e) {

        }
    }

    /**
     * 点击广告
     */
    protected void 点击广告(int type, String code) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);

            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", code);
            logger.logEvent("AdClick", params);

            log("点击广告");
        } catch (Exception e) {

        }
    }

    /**
     * 登录
     */
    protected void 登录(String method) {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);
            logger.logEvent("login_app");

            Bundle params = new Bundle();
            params.putString("fb_registration_method", method);
            logger.logEvent("fb_mobile_complete_registration", params);

            log("登录");
        } catch (Exception e) {

        }
    }

    /**
     * 解锁
     */
    protected void 解锁(double coin) {
        try {

            AppEventsLogger logger = AppEventsLogger.newLogger(Sera.mContext);
            logger.logEvent("buy_chapter");
            // coin is passed as the value to sum of the Subscribe event, next to the plain
            // buy_chapter event.
            logger.logEvent("Subscribe", coin);

            log("解锁");
        } catch (Exception e) {

        }
    }

    /**
     * 打开阅读器
     */
    protected void 阅读器() {
        try {

            AppEventsLogger facebookIns = AppEventsLogger.newLogger(Sera.mContext);

            facebookIns.logEvent("read");
            facebookIns.logEvent("fb_mobile_content_view");
            log("阅读器");
        } catch (Exception e) {

        }
    }

    // These packages skip the detailed checkout and purchase events
    private static boolean isExcludedPackage() {
        String packageName = App.get().getPackageName();
        // Returns true only for the two listed package names; every other package gets the
        // detailed checkout and purchase events.
        switch (packageName) {
            case "com.read.novel.topnovel":
            case "com.velnomex.manhua":
                return true;
            default:
                return false;
        }
    }
}
