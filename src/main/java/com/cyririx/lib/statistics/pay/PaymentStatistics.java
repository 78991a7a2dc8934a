/*
 * Builds the payment and coupon reports and sends each through the inherited 火山上报. Each method
 * fills a new JSONObject with key constants from BaseStatistics and this class and stamps time
 * with getTime. Launch and success reports add install attribution with utm, cancel and failure
 * reports with utmId, and the object is then sent. Where 火山上报 sits after the try, a JSON error
 * still sends the partly filled object. Where it sits inside the try, as in 发起支付, 支付成功 and
 * 优惠券支付成功, a failure before the send suppresses the report.
 */
package com.cyririx.lib.statistics.pay;

import android.text.TextUtils;

import com.cyririx.lib.Sera;
import com.cyririx.lib.statistics.BaseStatistics;
import com.cyririx.lib.statistics.EventName;
import com.cyririx.lib.utils.GoogleInstall;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentStatistics extends BaseStatistics {

    /**
     * Created lazily in get() with double-checked locking; the class holds only final strings, so
     * the shared instance has no mutable state.
     */
    private static volatile PaymentStatistics singleton;


    public static PaymentStatistics get() {
        if (singleton == null) {
            synchronized (PaymentStatistics.class) {
                if (singleton == null) {
                    singleton = new PaymentStatistics();
                }
            }
        }
        return singleton;
    }

    // 发起支付（调用支付）
    private final String 发起支付 = "purchase";

    // 支付成功
    private final String 支付成功 = "purchase_success";

    // 支付取消
    private final String 支付取消 = "purchase_cancel";

    // 支付失败
    private final String 支付失败 = "purchase_fail";

    // 购买渠道
    private final String channel = "channel";

    // 商品id
    private final String goods_id = "goods_id";

    //商品支付金额
    private final String value = "value";

    // 订单号（客户端订单号）
    protected final String client_order_id = "clientOrderId";

    // 订单号（服务端订单号）
    protected final String server_order_id = "serverOrderId";


    /**
     * SVIP页面曝光
     */
    public void SVIP页面曝光(String page_source, String button_name) {
        JSONObject data = new JSONObject();
        try {
            data.put(this.page_source, page_source);
            data.put(this.button_name, button_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent outside the try, so a JSON error still reports whatever keys were put before it.
        火山上报(EventName.svip, data);
    }

    /**
     * 优惠券发起支付
     */
    public void 优惠券发起支付(String defaultChannel, String page_source, String button_name, String goods_id, String money, boolean is_first, int id, String typeName, String channelData, String coupon_name) {
        JSONObject data = new JSONObject();
        // A null channelData also selects defaultChannel; any other value, e.g. "card", is sent
        // unchanged.
        try {
            // 如果channel是Google则用默认的渠道
            data.put(channel, channelData == null || channelData.equals("Google") ? defaultChannel : channelData);
            data.put(this.goods_id, goods_id);
            // money must parse as a number. A NumberFormatException is not caught, since only
            // JSONException is, so it leaves the method and nothing is sent.
            data.put(value, Double.parseDouble(money));
            // typeName must be non-null; "new_vip" replaces the caller's page_source with the
            // literal new_vip.
            data.put(this.page_source, typeName.equals("new_vip") ? "new_vip" : page_source);
            data.put(this.button_name, button_name);
            data.put("coupons_id", id);
            // With coupon type "vip" and no coupon_name, the name becomes new_vip_first or
            // new_vip_second by is_first, and a supplied coupon_name is used as is. Any other
            // coupon type sends first or second and ignores coupon_name.
            if (Sera.优惠券类型().equals("vip")) {
                if (coupon_name == null) {
                    data.put("coupons_name", "new_" + "vip_" + (is_first ? "first" : "second"));
                } else {
                    data.put("coupons_name", coupon_name);
                }
            } else {
                data.put("coupons_name", is_first ? "first" : "second");
            }
            // 优惠券类型
            data.put("type", typeName);
            data.put(time, getTime(System.currentTimeMillis()));

            // Install info is read at send time; a null result adds no attribution keys.
            utm(GoogleInstall.get().getInstallInfo(), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.purchase, data);
    }

    /**
     * 优惠券展示
     */
    public void 优惠券展示(boolean is_first, int id, String page_source, String coupon_name) {
        // Follows the same coupon-name rule as 优惠券发起支付, but adds no time, channel or attribution.
        JSONObject data = new JSONObject();
        try {
            if (Sera.优惠券类型().equals("vip")) {
                if (coupon_name == null) {
                    data.put("coupons_name", "new_" + "vip_" + (is_first ? "first" : "second"));
                } else {
                    data.put("coupons_name", coupon_name);
                }
            } else {
                data.put("coupons_name", is_first ? "first" : "second");
            }
            data.put("coupons_id", id);
            data.put("page_source", page_source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.coupon_show, data);

    }

    /**
     * 优惠券支付成功
     */
    public void 优惠券支付成功(String defaultChannel, String goods_id, String client_order_id, String serverOrderId, String money, int book_id, long user_register_app_time, boolean is_first, int id, String typeName, String channel, String coupon_name) {
        JSONObject data = new JSONObject();
        try {
            // The channel parameter shadows the key field, hence this.channel for the key. A null
            // or "Google" value falls back to defaultChannel.
            data.put(this.channel, channel == null || channel.equals("Google") ? defaultChannel : channel);
            data.put(this.goods_id, goods_id);
            if (!TextUtils.isEmpty(client_order_id)) {
                data.put(this.client_order_id, client_order_id);
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                data.put(server_order_id, serverOrderId);
            }
            // A non-numeric money throws here; catch (Exception) absorbs it, and because the send
            // is inside the try, nothing is reported.
            data.put(value, Double.parseDouble(money));
            data.put(this.book_id, book_id);
            data.put(time, getTime(System.currentTimeMillis()));
            data.put(this.user_register_app_time, getTime(user_register_app_time * 1000));
            // page_source is fixed to "coupons" whatever page the coupon came from. Unqualified
            // page_source is the inherited key here, since no parameter has that name.
            data.put(page_source, "coupons");
            data.put("coupons_id", id);
            // The coupon name follows the same rule as the launch report. The type line below
            // replaces a typeName of new_vip with a value chosen by is_first and passes other
            // types through.
            if (Sera.优惠券类型().equals("vip")) {
                if (coupon_name == null) {
                    data.put("coupons_name", "new_" + "vip" + "_" + (is_first ? "first" : "second"));
                } else {
                    data.put("coupons_name", coupon_name);
                }
            } else {
                data.put("coupons_name", is_first ? "first" : "second");
            }
            // 优惠券类型
            data.put("type", typeName.equals("new_vip") ? (is_first ? "new_vip-first" : "new_vip_second") : typeName);
            // 优惠券支付成功
            utm(GoogleInstall.get().getInstallInfo(), data);
            // Sending inside the try means a null typeName or a bad money drops the whole report
            // rather than sending part of it.
            火山上报(EventName.purchase_success, data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 优惠券点击
     */
    public void 优惠券点击(boolean is_first, boolean isVisible, String page_source) {
        JSONObject data = new JSONObject();
        try {
            if (Sera.优惠券类型().equals("vip")) {
                // There is no coupon_name override here, so the vip coupon type always yields
                // new_vip_first or new_vip_second.
                data.put("coupons_name", "new_" + "vip" + "_" + (is_first ? "first" : "second"));
            } else {
                data.put("coupons_name", is_first ? "first" : "second");
            }

            // isVisible true labels the click suspend; false labels it pop-up.
            data.put("Coupon_type", isVisible ? "suspend" : "pop-up");
            data.put("page_source", page_source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.Coupon_click, data);
    }

    /**
     * 发起支付（调用支付）
     */
    public void 发起支付(String defaultChannel, String pageSource, String buttonName, String goods_id, String money, String type, String channelData) {
        try {
            JSONObject json = new JSONObject();
            json.put(channel, channelData == null || channelData.equals("Google") ? defaultChannel : channelData);
            json.put(this.goods_id, goods_id);
            // A parse failure is caught by catch (Exception) below, so the launch report is
            // skipped entirely.
            json.put(value, Double.parseDouble(money));
            // type must be non-null; "new_vip" overrides pageSource with new_vip, as in the coupon
            // launch report.
            json.put(page_source, type.equals("new_vip") ? "new_vip" : pageSource);
            json.put(button_name, buttonName);
            json.put(time, getTime(System.currentTimeMillis()));
            json.put("type", type);
            // 发起支付
            utm(GoogleInstall.get().getInstallInfo(), json);
            // The 发起支付 key equals EventName.purchase, so launches with and without coupons share
            // one event name.
            火山上报(发起支付, json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Deprecated
    public void 支付取消(String channelData, String goods_id, String page_source, String button_name, String cancel_info) {
        // Empty order ids fail the TextUtils.isEmpty checks in the full overload, so neither order
        // key is sent.
        支付取消(channelData, goods_id, "", "", page_source, button_name, cancel_info);
    }

    @Deprecated
    public void 支付失败(String channelData, String goods_id, String page_source, String button_name, String fail_reason) {
        // Order ids are omitted the same way, but type is put unguarded, so it is sent as an empty
        // string.
        支付失败(channelData, goods_id, "", "", page_source, button_name, fail_reason, "");
    }

    @Deprecated
    public void 支付成功(String channel, String goodsId, String orderId, int bookId, long userRegisterAppTime) {

    }

    /**
     * 支付页面曝光
     */
    public void 支付页面曝光(String pageSource, String button_name, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put(page_source, pageSource);
            json.put(this.button_name, button_name);
            // With org.json, putting a null type removes the key, so a null type sends only
            // page_source and button_name.
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.purchase_page_show, json);
    }

    /**
     * 新VIP页面曝光
     */
    public void 新VIP页面曝光(String from) {
        JSONObject json = new JSONObject();
        try {
            json.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.new_vip, json);
    }

    /**
     * 支付取消
     */
    public void 支付取消(String channelData, String goods_id, String client_order_id, String serverOrderId, String page_source, String button_name, String cancel_info) {
        JSONObject json = new JSONObject();
        try {
            // channelData is sent as given, without the Google-to-default mapping that launch and
            // success apply.
            json.put(channel, channelData);
            json.put(this.goods_id, goods_id);
            if (!TextUtils.isEmpty(client_order_id)) {
                json.put(this.client_order_id, client_order_id);
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put(server_order_id, serverOrderId);
            }
            json.put(this.page_source, page_source);
            json.put(this.button_name, button_name);
            json.put(this.cancel_info, cancel_info);
            json.put(time, getTime(System.currentTimeMillis()));
            // Adds only fb id fields, not the utm_ fields the success report carries.
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent outside the try, so a JSON error still reports the keys put so far.
        火山上报(支付取消, json);
    }

    /**
     * 支付失败
     */
    public void 支付失败(String channelData, String goods_id, String client_order_id, String serverOrderId, String page_source, String button_name, String fail_reason, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put(channel, channelData);
            json.put(this.goods_id, goods_id);
            if (!TextUtils.isEmpty(client_order_id)) {
                json.put(this.client_order_id, client_order_id);
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put(server_order_id, serverOrderId);
            }
            json.put(this.page_source, page_source);
            json.put(this.button_name, button_name);
            json.put(this.fail_reason, fail_reason);
            // type is put unguarded; a null removes the key and an empty string is sent as is.
            json.put("type", type);
            json.put(time, getTime(System.currentTimeMillis()));
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(支付失败, json);
    }

    /**
     * 支付成功
     */
    public void 支付成功(String defaultChannel, String goods_id, String client_order_id, String serverOrderId, String money, int book_id, long user_register_app_time, String type, String channel) {
        JSONObject json = new JSONObject();
        try {
            // The channel parameter shadows the key field, hence this.channel. For example,
            // channel "Google" with defaultChannel "card" sends "card".
            json.put(this.channel, channel == null || channel.equals("Google") ? defaultChannel : channel);
            json.put(this.goods_id, goods_id);
            if (!TextUtils.isEmpty(client_order_id)) {
                json.put(this.client_order_id, client_order_id);
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put(server_order_id, serverOrderId);
            }
            // A non-numeric money throws here and is caught below, so no success report is sent.
            json.put(value, Double.parseDouble(money));
            json.put(this.book_id, book_id);
            json.put(time, getTime(System.currentTimeMillis()));
            // Registration time arrives in seconds and is scaled to milliseconds before
            // formatting.
            json.put(this.user_register_app_time, getTime(user_register_app_time * 1000));
            json.put("type", type);
            utm(GoogleInstall.get().getInstallInfo(), json);
            // The 支付成功 key equals EventName.purchase_success, the same event the coupon success
            // report uses.
            火山上报(支付成功, json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 支付页面曝光
     */
    public void 支付页面曝光(String pageSource, String buttonName) {
        // Since putting a null type removes the key, this sends the same payload as the
        // three-argument overload called with a null type.
        JSONObject json = new JSONObject();
        try {
            json.put(page_source, pageSource);
            json.put(button_name, buttonName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报(EventName.purchase_page_show, json);
    }
}
