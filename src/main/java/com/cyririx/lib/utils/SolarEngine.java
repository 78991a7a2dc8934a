/*
 * Sends payment analytics to the SolarEngine SDK. initSolarEngine pre-initializes and then
 * initializes the SDK with an app key, logging the attribution and init results. The payment
 * methods each build a JSONObject of extras and pass it to 热力引擎上报 under the event name purchase or
 * purchase_success, using the key names held in the constant fields. Every builder picks the
 * channel the same way: it takes chan unless chan is null or equals "Google", and otherwise takes
 * type_in. Timestamps are formatted as yyyy/MM/dd HH:mm:ss through Format.formatDate.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cyririx.lib.Sera;

import org.json.JSONException;
import org.json.JSONObject;

import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;

import com.reyun.solar.engine.infos.SECustomEventAttributes;
import com.reyun.solar.engine.infos.SEAppPurchaseEventAttributes;

/**
 * Builds attribution and purchase event payloads and hands them to the SolarEngine client; get() yields
 * one shared instance.
 */
public class SolarEngine {
    /**
     * JSON key names for the extras of the payment events.
     */
    private final String channel = "channel";
    private final String goods_id = "goods_id";
    private final String value = "value";

    protected final String client_order_id = "clientOrderId";
    protected final String server_order_id = "serverOrderId";
    protected final String page_source = "page_source";
    protected final String button_name = "button_name";
    protected final String time = "time";
    protected final String user_register_app_time = "user_register_app_time";
    protected final String book_id = "book_id";
    /**
     * Event names passed to 热力引擎上报. Java keeps field names and method names apart, so inside the
     * methods of the same names these identifiers refer to the string constants.
     */
    private final String 发起支付 = "purchase";
    private final String 支付成功 = "purchase_success";

    private volatile static SolarEngine instance;

    public static SolarEngine get() {
        if (instance == null) {
            synchronized (SolarEngine.class) {
                if (instance == null) {
                    instance = new SolarEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Formats epoch milliseconds; callers pass either the current time or a registration time
     * converted from seconds.
     */
    protected String getTime(long time) {
        return Format.formatDate(time,"yyyy/MM/dd HH:mm:ss");
    }
    /**
     * preInit runs before initialize with the same key. The config turns on SDK logging and
     * registers an attribution listener that only logs, and the init callback treats code 0 as
     * success and any other code as failure.
     */
    public void initSolarEngine(Context context,String appKey) {
        Log.w("zmg", "归因初始化开始:"+appKey);
        SolarEngineManager.getInstance().preInit(context, appKey);
        SolarEngineConfig attributionConfig = new SolarEngineConfig.Builder()
                .logEnabled()
                .build();
        attributionConfig.setOnAttributionListener(new OnAttributionListener() {
            @Override
            public void onAttributionFail(int code) {
                Log.w("zmg", "归因结果失败:"+code);
            }

            @Override
            public void onAttributionSuccess(JSONObject jsonObject) {
                Log.w("zmg", "归因结果成功:"+jsonObject);
            }
        });
        SolarEngineManager.getInstance().initialize(context, appKey, attributionConfig, code -> {
            if (code == 0) {
                Log.w("zmg", "归因初始化成功");
            } else {
                Log.w("zmg", "归因初始化失败:"+code);
            }
        });
    }
    /**
     * Builds the purchase event for a coupon payment. page_source becomes "new_vip" when type is
     * "new_vip", and coupons_name depends on Sera.优惠券类型() and first: for "vip" it is new_vip_first
     * or new_vip_second, otherwise first or second. Only JSONException is caught here, so a price
     * that Double.parseDouble rejects throws out of this method.
     */
    public void 优惠券发起支付(String type_in,String page_source_in,String button_name_in,String goodsId,String price, boolean first, int couponId,String type,String chan){
        JSONObject extras = new JSONObject();
        try {
            String channel = type_in;
            // Example: a chan of null or "Google" keeps type_in, and any other chan replaces it.
            if (chan!=null && !chan.equals("Google")){
               channel = chan;
            }
            extras.put(this.channel, channel);
            extras.put(this.goods_id, goodsId);
            // price must be a decimal string; "4.99" is stored as the number 4.99.
            extras.put(this.value, Double.parseDouble(price));
            extras.put(this.page_source, type.equals("new_vip") ? "new_vip" : page_source_in);
            extras.put(this.button_name, button_name_in);
            extras.put("coupons_id", couponId);
            if(Sera.优惠券类型().equals("vip")) {
                extras.put("coupons_name", first ? "new_vip_first" : "new_vip_second");
            } else {
                extras.put("coupons_name", first ? "first" : "second");
            }
            extras.put("type", type);
            extras.put(this.time,getTime(System.currentTimeMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the event is still sent after a JSONException,
        // carrying whatever keys were added before the failure.
        热力引擎上报(发起支付,extras);
    }
    /**
     * Builds the purchase_success event for a coupon payment. Order ids are added only when
     * non-empty and page_source is fixed to "coupons". 注册时间 is taken as seconds and multiplied by
     * 1000 before formatting, so 1700000000 becomes 1700000000000 ms. Because the report is inside
     * the try, any failure means no event is sent.
     */
    public void 优惠券支付成功( String type_in, String goodsId, String clientOrderId, String serverOrderId,String price, int book_id_in, long 注册时间, boolean first, int couponId,String type, String chan) {
        try {
        JSONObject extras = new JSONObject();
        String channel;
        if (chan!=null && !chan.equals("Google")){
            channel = chan;
        }else {
            channel = type_in;
        }
        extras.put(this.channel,channel);
        extras.put(this.goods_id, goodsId);
            if(!TextUtils.isEmpty(clientOrderId)){
                extras.put(this.client_order_id, clientOrderId);
            }
            if(!TextUtils.isEmpty(serverOrderId)){
                extras.put(this.server_order_id, serverOrderId);
            }
            extras.put(this.value, Double.parseDouble(price));
        extras.put(this.book_id, book_id_in);
        extras.put(this.time,getTime(System.currentTimeMillis()));
        extras.put(this.user_register_app_time, getTime(注册时间*1000));
        extras.put(this.page_source, "coupons");
        extras.put("coupons_id", couponId);
        if(Sera.优惠券类型().equals("vip")) {
            extras.put("coupons_name", first ? "new_vip_first" : "new_vip_second");
        } else {
            extras.put("coupons_name", first ? "first" : "second");
        }
        // For type "new_vip", the type key gets a first or second variant chosen by first; any
        // other type passes through unchanged.
        extras.put("type", type.equals("new_vip") ? (first ? "new_vip-first" : "new_vip_second") : type);
        热力引擎上报(支付成功, extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Carries the same purchase payload as the coupon variant, minus the coupon keys. Here every
     * exception, including a bad price, is caught, and the event is then not sent.
     */
    public void 发起支付(String type_in,String page_source_in,String button_name_in,String goodsId,String price,String type, String chan){
        try {
            JSONObject extras = new JSONObject();
            String channel;
            if (chan!=null && !chan.equals("Google")){
                channel = chan;
            }else {
                channel = type_in;
            }
            extras.put(this.channel, channel);
            extras.put(this.goods_id, goodsId);
            extras.put(this.value, Double.parseDouble(price));
            extras.put(this.page_source, type.equals("new_vip") ? "new_vip" : page_source_in);
            extras.put(this.button_name, button_name_in);
            extras.put(this.time,getTime(System.currentTimeMillis()));
            extras.put("type", type);
            热力引擎上报(发起支付,extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same payload as 优惠券支付成功 without page_source and the coupon keys, with type passed through
     * unchanged.
     */
    public void 支付成功( String type_in, String goodsId, String clientOrderId, String serverOrderId,String price, int book_id_in, long 注册时间, String type, String chan){
        JSONObject extras = new JSONObject();
        try {
            String channel;
            if (chan!=null && !chan.equals("Google")){
                channel = chan;
            }else {
                channel = type_in;
            }
            extras.put(this.channel,channel);
            extras.put(this.goods_id, goodsId);
            if(!TextUtils.isEmpty(clientOrderId)){
                extras.put(this.client_order_id, clientOrderId);
            }
            if(!TextUtils.isEmpty(serverOrderId)){
                extras.put(this.server_order_id, serverOrderId);
            }
            extras.put(this.value, Double.parseDouble(price));
            extras.put(this.book_id, book_id_in);
            extras.put(this.time,getTime(System.currentTimeMillis()));
            extras.put(this.user_register_app_time, getTime(注册时间*1000));
            extras.put("type", type);
            热力引擎上报(支付成功, extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Wraps the extras in a custom event with an empty properties object and tracks it. The debug
     * log runs only after tracking returns, and every exception is ignored, so a failed report
     * leaves no trace.
     */
    protected void 热力引擎上报(String type_in, JSONObject extras) {
        try {
            JSONObject properties = new JSONObject();
            SECustomEventAttributes purchaseEvent = new SECustomEventAttributes(type_in, properties, extras);
            SolarEngineManager.getInstance().trackCustomEvent(purchaseEvent);
            Log.d("热力引擎log", type_in + ":\n" + extras.toString());
        } catch (Exception unused) {
        }
    }
    /**
     * Tracks a purchase through the SDK's dedicated purchase event type instead of a custom event,
     * with an empty properties object; any exception is ignored.
     */
    public void 热力引擎上报购买(String type, double value, String currency, String clientOrderId, String serverOrderId, String goodsId, int book_id, int coupons_id, String coupons_page) {
        try {
            JSONObject properties = new JSONObject();
            SEAppPurchaseEventAttributes purchaseResultEvent = new SEAppPurchaseEventAttributes(type, value, currency, clientOrderId, serverOrderId, goodsId, book_id, coupons_id, coupons_page, properties);
            SolarEngineManager.getInstance().trackAppPurchase(purchaseResultEvent);
            Log.d("热力引擎", "支付:\n" + purchaseResultEvent.toString());
        } catch (Exception unused) {
        }
    }


}
