/*
 * Builds purchase payloads and sends them through SolarEngineManager. Reports go either as custom
 * events wrapping a JSONObject or as app-purchase events built from typed order fields. The
 * package-private singleton is reached through get(), and each reporting method first asks 开关()
 * and returns when the running package is not one of three listed names. 支付成功 sends both kinds in
 * sequence, 发起支付 only a custom event and 支付不成功 only an app-purchase event. Exceptions raised while
 * building or sending are printed or dropped rather than thrown to the caller.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;

import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;

import org.json.JSONObject;

import com.reyun.solar.engine.SolarEngineManager;

import com.reyun.solar.engine.infos.SECustomEventAttributes;
import com.reyun.solar.engine.infos.SEAppPurchaseEventAttributes;

/**
 * Reports payment events through SolarEngineManager, and only for the three package names listed in 开关();
 * every public entry point returns before building anything when 开关() is true.
 */
@Deprecated
class SeraSolarEngine {

    /**
     * Created lazily in get() with double-checked locking; volatile lets threads that skip the
     * lock see the fully constructed instance.
     */
    private static volatile SeraSolarEngine singleton;

    protected static SeraSolarEngine get() {
        if (singleton == null) {
            synchronized (SeraSolarEngine.class) {
                if (singleton == null) {
                    singleton = new SeraSolarEngine();
                }
            }
        }
        return singleton;
    }

    /**
     * Puts data into the SECustomEventAttributes beside a fresh empty JSONObject. Any exception
     * from construction or tracking is dropped, so a failed report leaves no trace.
     */
    private void post(String event, JSONObject data) {
        try {
            JSONObject json = new JSONObject();
            SECustomEventAttributes purchaseEvent = new SECustomEventAttributes(event, json, data);
            SolarEngineManager.getInstance().trackCustomEvent(purchaseEvent);

            Log.e("热力引擎", "支付:\t" + purchaseEvent);
        } catch (Exception exception) {
            // 忽略
        }
    }

    /**
     * Same pattern as BaseStatistics.getTime, taking epoch milliseconds.
     */
    private String time(long time) {
        return Format.formatDate(time, "yyyy/MM/dd HH:mm:ss");
    }

    // 返回 true 表示关闭上报：仅下列包名开启
    private static boolean 开关() {
        // TextUtils.equals returns false when only one side is null, so a null package name
        // matches none of the checks and ends with true.
        if (TextUtils.equals(App.get().getPackageName(), "com.velnomex.manhua"))
            return false;

        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus"))
            return false;

        if (TextUtils.equals(App.get().getPackageName(), "com.read.novel.topnovel"))
            return false;

        // Every other package reaches here, which disables all reporting in this class.
        return true;
    }

    /**
     * Optional keys are added only when meaningful: coupons_id when couponsId is above zero, and
     * coupons_name and type when non-empty. For example, couponsId 0 with couponsName null sends
     * just the six fixed keys.
     */
    protected void 发起支付(String pageSource, String button_name, String channel, String goodsId, double price, int couponsId, String couponsName, String type) {
        if (开关())
            return;

        try {
            JSONObject data = new JSONObject();
            data.put("page_source", pageSource);
            data.put("button_name", button_name);
            data.put("channel", channel);
            data.put("goods_id", goodsId);
            data.put("value", price);
            if (couponsId > 0) {
                data.put("coupons_id", couponsId);
            }
            if (!TextUtils.isEmpty(couponsName)) {
                data.put("coupons_name", couponsName);
            }
            if (!TextUtils.isEmpty(type)) {
                data.put("type", type);
            }
            data.put("time", time(System.currentTimeMillis()));
            // 发送热力引擎
            post(EventName.purchase, data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends no JSON payload of its own; the typed fields go to an app-purchase event with goodsId
     * filling two slots. The last two int arguments are 1 and 2 here, against 1 and 1 in 支付成功.
     */
    protected void 支付不成功(String pageSource, String goodsId, double price, String channel, String orderId, String originData) {
        if (开关())
            return;

        try {
            JSONObject json = new JSONObject();
            SEAppPurchaseEventAttributes event = new SEAppPurchaseEventAttributes(orderId, price, channel, pageSource, goodsId, goodsId, 1, 2, originData, json);
            SolarEngineManager.getInstance().trackAppPurchase(event);

            Log.e("热力引擎", "支付:\t" + event);
        } catch (Exception exception) {
            // 忽略
        }
    }

    /**
     * Sends two reports in sequence. Each has its own try block, so a JSON error in the first
     * still lets the SolarEngine event go out.
     */
    protected void 支付成功(String pageSource, String channel, String goodsId, double price, String goodsName, String client_order_id, String serverOrderId, int couponsId, String couponsName, String type, int bookId, long registerTime) {
        if (开关())
            return;

        JSONObject json = new JSONObject();
        try {
            json.put("page_source", pageSource);
            json.put("channel", channel);
            json.put("goods_id", goodsId);
            json.put("value", price);
            if (!TextUtils.isEmpty(client_order_id)) {
                json.put("clientOrderId", client_order_id);
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put("serverOrderId", serverOrderId);
            }
            if (couponsId > 0) {
                json.put("coupons_id", couponsId);
            }
            if (!TextUtils.isEmpty(couponsName)) {
                json.put("coupons_name", couponsName);
            }
            if (!TextUtils.isEmpty(type)) {
                json.put("type", type);
            }
            // book_id is put unconditionally, so a bookId of 0 is still sent.
            json.put("book_id", bookId);
            // registerTime is in seconds; multiplying by 1000 gives milliseconds, e.g. 1500000000
            // becomes 1500000000000 before formatting.
            json.put("user_register_app_time", time(registerTime * 1000));
            json.put("time", time(System.currentTimeMillis()));
            post(EventName.purchase_success, json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            JSONObject originData = new JSONObject();
            // The app-purchase event receives goodsName, client_order_id, an empty string and a
            // fresh empty JSONObject. serverOrderId, coupon fields and bookId therefore reach only
            // the custom event above.
            SEAppPurchaseEventAttributes event = new SEAppPurchaseEventAttributes(client_order_id, price, goodsName, channel, goodsId, goodsId, 1, 1, "", originData);
            SolarEngineManager.getInstance().trackAppPurchase(event);

            Log.d("热力引擎", "支付:\t" + event);
        } catch (Exception exception) {
            // 忽略
        }
    }
}
