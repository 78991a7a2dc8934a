/*
 * Reports registration, login, checkout start, purchase and a one-time reading milestone to the
 * AppsFlyer SDK through one lazily created instance. Each reporting method builds a fresh map,
 * calls AppsFlyerLib logEvent with Sera.mContext, writes a debug log and catches any exception, so
 * a reporting failure never reaches the caller. The only state kept across calls is the chapter
 * counter stored in SP.
 */
package com.cyririx.lib.statistics;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import java.util.HashMap;
import java.util.Map;

/**
 * AppsFlyer
 */
class SeraAppFlyer {
    /**
     * Volatile, so the double-checked locking in get never hands out a partly constructed
     * instance.
     */
    private volatile static SeraAppFlyer singleton;

    /**
     * The outer null check skips the lock once the instance exists. The inner check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    protected static SeraAppFlyer get() {
        if (singleton == null) {
            synchronized (SeraAppFlyer.class) {
                if (singleton == null) {
                    singleton = new SeraAppFlyer();
                }
            }
        }
        return singleton;
    }

    /**
     * 设置用户
     *
     * @param uid
     */
    protected void setUser(int uid) {
    }

    private void log(String s) {
        Log.d("AppsFlyer统计_log", s);
    }

    /**
     * 启动
     */
    protected void 启动() {
        setUser(Sera.getUser().id);
        log("启动");
    }

    /**
     * 注册
     */
    protected void 注册(int id, String way, String transition) {
        try {
            setUser(id);
            Map<String, Object> eventValues = new HashMap<>();
            // The login way is sent under af_channel and the entry page title under source; login
            // below uses the same keys.
            eventValues.put("af_channel", way);
            eventValues.put("source", transition);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, AFInAppEventType.COMPLETE_REGISTRATION, eventValues);
            log("注册");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     */
    protected void 登录(int id, String way, String transition) {
        try {
            setUser(id);
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("af_channel", way);
            eventValues.put("source", transition);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, AFInAppEventType.LOGIN, eventValues);
            log("登录");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发起支付
     */
    protected void 发起支付(String transition, int id, String source, String sku, String currency, double price) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put(AFInAppEventParameterName.CONTENT_ID, sku);
            params.put(AFInAppEventParameterName.CURRENCY, currency);
            params.put(AFInAppEventParameterName.QUANTITY, 1);
            // Quantity is fixed at 1, so price and revenue carry the same amount.
            params.put(AFInAppEventParameterName.PRICE, price);
            params.put(AFInAppEventParameterName.REVENUE, price);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, AFInAppEventType.INITIATED_CHECKOUT, params);
            log("发起支付");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付成功
     */
    protected void 支付成功(String sku, double price) {
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(AFInAppEventParameterName.CONTENT_ID, sku);
            // Currency is always USD here, while checkout reports the currency the caller passes.
            eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
            eventValue.put(AFInAppEventParameterName.QUANTITY, 1);
            eventValue.put(AFInAppEventParameterName.PRICE, price);
            eventValue.put(AFInAppEventParameterName.REVENUE, price);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, AFInAppEventType.PURCHASE, eventValue);
            log("支付成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阅读
     * 累计章节阅读数, 之前已读 5 章时上报一次
     */
    protected void 阅读(int book_id, int chapter_order, int chapter_id, String from) {
        try {
            // The count is read before it is incremented, so the event fires on the sixth call.
            // Calls one to five store 1 to 5; call six reads 5, stores 6 and logs. Later reads are
            // at least 6, so the event is not sent again while the stored count keeps growing.
            int count = SP.get().getInt("appsflyer_章节阅读数", 0);
            SP.get().putInt("appsflyer_章节阅读数", count + 1);
            if (count == 5) {
                Map<String, Object> eventValues = new HashMap<>();
                eventValues.put("book_id", book_id);
                eventValues.put("chapter_order", chapter_order);
                eventValues.put("chapter_id", chapter_id);
                eventValues.put("chapter_type", from);
                AppsFlyerLib.getInstance().logEvent(Sera.mContext, "read_5_chapter", eventValues);
                log("阅读");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阅读器
     */
    protected void 阅读器() {
    }

    /**
     * 广告激励
     */
    protected void 广告激励(int type, String adId) {
    }

    /**
     * 搜索
     */
    protected void 搜索(String a) {
    }

    /**
     * 点击广告
     */
    protected void 点击广告(int type, String extraParamName) {
    }

    /**
     * 注销登录
     */
    protected void 注销登录(boolean success, int way) {
        // The user is reset only when logout succeeded and the account code is 1 or 4; any other
        // code keeps the current user.
        if (success && ((way == 1) || (way == 4))) {
            setUser(0);
        }
    }
}
