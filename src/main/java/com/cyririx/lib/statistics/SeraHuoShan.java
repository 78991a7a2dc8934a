/*
 * Turns the app's analytics calls into HuoShan events. Some methods pass straight to HuoShan's own
 * builders. The rest flatten their arguments into name/value pairs for 上报, which puts them in a
 * JSONObject and hands it to the inherited 火山上报. The one instance comes from get(), lazily created
 * under a lock. 运营位曝光 alone sends nothing at once: it registers the view with AppLog's exposure
 * manager.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.exposure.ViewExposureConfig;
import com.bytedance.applog.exposure.ViewExposureData;
import com.cyririx.lib.Sera;
import com.cyririx.lib.model.InstallGoogle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 火山 (Volcano Engine) reporting for SeraAnalytics. Events that HuoShan already builds go through
 * HuoShan; the others are sent here with their parameters as the event's properties.
 */
class SeraHuoShan extends BaseStatistics {
    private volatile static SeraHuoShan singleton;

    protected static SeraHuoShan get() {
        if (singleton == null) {
            synchronized (SeraHuoShan.class) {
                if (singleton == null) {
                    singleton = new SeraHuoShan();
                }
            }
        }
        return singleton;
    }

    /**
     * Builds the properties from name/value pairs, leaving out pairs whose name is empty, and
     * sends the event.
     */
    private void 上报(String event, Object... pairs) {
        JSONObject data = new JSONObject();
        try {
            // Pairs are read two at a time while a value still follows its name, so an odd
            // trailing name is dropped: ("a", 1, "b") sends only a=1. Every even-position argument
            // must be a String, because the cast throws ClassCastException, which the catch does
            // not handle.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                String name = (String) pairs[i];
                // Empty or null names are skipped so that callers can pass an optional extra
                // parameter: 登录页曝光 with extraParamName "" sends only interface.
                if (!TextUtils.isEmpty(name)) {
                    // JSONObject.put with a null value removes the name, so null values are left
                    // out rather than sent as JSON null.
                    data.put(name, pairs[i + 1]);
                }
            }
        } catch (JSONException e) {
            // put rejects a NaN or infinite double, such as a NaN price. That JSONException is
            // printed, and the event is still sent with the pairs put before it.
            e.printStackTrace();
        }
        火山上报(event, data);
    }

    protected void 启动() {
        // Sera.getUser() must return a user here, because its id is read directly. The user is set
        // first, then HuoShan is opened.
        setUser(Sera.getUser().id);
        HuoShan.get().open();
    }

    protected void 安装(InstallGoogle install) {
        HuoShan.get().install(install);
    }

    protected void 安装来源(String referrer) {
        HuoShan.get().安装来源(referrer);
    }

    protected void 深度链接(Object deeplink, String source) {
        HuoShan.get().深度链接(deeplink, source);
    }

    protected void 深度链接(Object deeplink, String source, boolean success) {
        HuoShan.get().深度链接(deeplink, source, success);
    }

    protected void 点击绑定(String accountType) {
        HuoShan.get().点击绑定(accountType);
    }

    protected void 绑定(String accountType) {
        // is_success is always true here, so only successful bindings are sent by this method.
        上报("login_binding", "binding_type", accountType, "is_success", true);
    }

    protected void 登录(int userId, String loginWay, String transition, boolean isRegister) {
        HuoShan.get().login(userId, loginWay, transition, isRegister);
    }

    protected void 登录失败(String loginWay, String transition, int code, String error) {
        HuoShan.get().login(loginWay, transition, code, error);
    }

    protected void 登录页曝光(String extraParamName, String extraParamValue, int interface_) {
        上报("loginpage_show", extraParamName, extraParamValue, "interface", interface_);
    }

    protected void 注销登录(boolean success, int code) {
        HuoShan.get().logout(success, code);
    }

    protected void 男女频(int gender) {
        HuoShan.get().gender(gender);
    }

    protected void 章节(int bookId, int cur, String chapterCount) {
        HuoShan.get().chapter(bookId, cur, chapterCount);
    }

    protected void 章节阅读(int bookId, int chapterOrder, int chapterId, String from) {
        HuoShan.get().章节阅读(bookId, chapterOrder, chapterId, from);
    }

    protected void 解锁(int bookId, int chapterOrder, int chapterId, String unlockType, String unlockFrom, float cost, boolean isAuto) {
        HuoShan.get().unlock(bookId, chapterOrder, chapterId, unlockType, unlockFrom, cost, isAuto);
    }

    /**
     * ad_load, ad_show and ad_fail carry the load state, the show state and the failure reason.
     */
    protected void 广告(String placement, String adChannel, String adLoad, String adShow, String adFail) {
        HuoShan.get().adClick(placement, adChannel, adLoad, adShow, adFail);
    }

    protected void 广告激励() {
        // No pairs follow the name, so ad_reward goes out with an empty property object.
        上报("ad_reward");
    }

    protected void view状态(String event, String extraParamName, Object extraParamValue) {
        // The event name comes from the caller; an empty extraParamName sends the event with no
        // properties.
        上报(event, extraParamName, extraParamValue);
    }

    protected void 书籍点击(String event, int bookId) {
        上报(event, "book_id", bookId);
    }

    protected void 中间页展示(String transition, int operationIndex, int operationMap, String section) {
        上报("middle_page_show", "transition", transition, "operation_index", operationIndex,
                "operation_map", operationMap, "section", section);
    }

    protected void 中间页点击(String transition, int operationIndex, int operationMap, String section) {
        上报("middle_page_click", "transition", transition, "operation_index", operationIndex,
                "operation_map", operationMap, "section", section);
    }

    protected void 任务点击(String type, String taskId, String action) {
        上报("task", "task_type", type, "task_id", taskId, "action", action);
    }

    protected void 任务页曝光(String firstModuleName) {
        上报("task_page_show", "first_module_name", firstModuleName);
    }

    protected void 优惠券展示(String transition, int couponId, String couponName) {
        上报("coupons_show", "transition", transition, "coupons_id", couponId, "coupons_name", couponName);
    }

    protected void 优惠券点击(String transition, String couponName, String entry) {
        上报("coupons_click", "transition", transition, "coupons_name", couponName, "entry", entry);
    }

    protected void 发起支付(String extraParamName, String extraParamValue, String source, String sku, double price,
                         int couponId, String couponName, String priceCode) {
        // The caller's extra pair goes first. If it reuses a fixed name such as source, the later
        // fixed pair overwrites it, because put replaces.
        上报("purchase", extraParamName, extraParamValue, "source", source, "goods_id", sku, "value", price,
                "coupons_id", couponId, "coupons_name", couponName, "price_code", priceCode);
    }

    /**
     * The registration time arrives in seconds.
     */
    protected void 支付成功(String extraParamName, String extraParamValue, String sku, double price, String buyMethod,
                         String currency, int couponId, String couponName, String utilAdId, int goodsFlag,
                         long registerSecond) {
        // registerSecond is multiplied by 1000 as a long before getTime, so 1,000,000 s becomes
        // 1,000,000,000 ms without int overflow. The value is stored under the inherited
        // user_register_app_time name.
        上报("purchase_success", extraParamName, extraParamValue, "goods_id", sku, "value", price,
                "buy_method", buyMethod, "currency", currency, "coupons_id", couponId, "coupons_name", couponName,
                "util_ad_id", utilAdId, "goods_flag", goodsFlag, user_register_app_time, getTime(registerSecond * 1000));
    }

    protected void 支付取消(String extraParamName, String extraParamValue, String inUrl, String sku, String buyMethod,
                         String currency, String utilAdId) {
        上报("purchase_cancel", extraParamName, extraParamValue, "in_url", inUrl, "goods_id", sku,
                "buy_method", buyMethod, "currency", currency, "util_ad_id", utilAdId);
    }

    protected void 支付失败(String extraParamName, String extraParamValue, String inUrl, String message, String buyMethod,
                         String currency, String type, String utilAdId) {
        // The message goes under the inherited fail_reason name rather than a literal.
        上报("purchase_fail", extraParamName, extraParamValue, "in_url", inUrl, fail_reason, message,
                "buy_method", buyMethod, "currency", currency, "type", type, "util_ad_id", utilAdId);
    }

    protected void 支付相关曝光(String extraParamName, String extraParamValue, String event, String fromName, String from) {
        // Both the event and the second property name come from the caller; an empty fromName
        // drops the from value.
        上报(event, extraParamName, extraParamValue, fromName, from);
    }

    protected void 推荐位点击(String sortId, int page, String extraParamName, String extraParamValue) {
        上报("operaposition_click", "sort_id", sortId, "page", page, extraParamName, extraParamValue);
    }

    protected void 开屏运营位(String adName, String adType, String adFrom, int sortNum) {
        上报("open_screen", "ad_name", adName, "ad_type", adType, "ad_from", adFrom, "sort_num", sortNum);
    }

    protected void 打赏(int costCoin, String targetBookId, float showNumber) {
        上报("reward", "cost_coin", costCoin, "target_book_id", targetBookId, "show_number", showNumber);
    }

    protected void 收藏(int bookFrom, String bookId, boolean collect, boolean withPayed) {
        // book_id here is the inherited name constant, not a literal, as in 阅读器 and 音频按钮点击.
        上报("book_collect", book_id, bookId, "book_from", bookFrom, "is_collect", collect, "with_payed", withPayed);
    }

    protected void 活动奖励领取(String reward) {
        上报("activity_reward", "reward", reward);
    }

    protected void 订阅任务奖励领取(String reward) {
        上报("subscribe_task_reward", "reward", reward);
    }

    protected void 阅读器(String transition, String bookId, int chapterOrder, int page, int pageCount) {
        上报("book_read", "transition", transition, book_id, bookId, "chapter_order", chapterOrder,
                "page", page, "page_count", pageCount);
    }

    protected void 音频按钮点击(String status, int bookId, int chapterId) {
        上报("audio_click", "status", status, book_id, bookId, "chapter_id", chapterId);
    }

    protected void 邀请好友(String way, String transition) {
        上报("invite_friend", "way", way, "transition", transition);
    }

    protected void 运营位弹窗曝光(String name, String shownFrom, String interface_) {
        上报("pop-up_show", "name", name, "shown_from", shownFrom, "interface", interface_);
    }

    protected void 运营位弹窗(String name, String shownFrom, String interface_) {
        上报("pop-up_click", "name", name, "shown_from", shownFrom, "interface", interface_);
    }

    /**
     * The view reports its own exposure once it is seen, with the same visibility rule as HuoShan.
     */
    protected void 运营位曝光(View view, String position, int index, String showType, String showTabName) {
        // Unlike 上报, show_type and show_tab_name are left out when empty, while position_name and
        // index are always put. A null position removes position_name.
        JSONObject data = new JSONObject();
        try {
            data.put("position_name", position);
            data.put("index", index);
            if (!TextUtils.isEmpty(showType)) {
                data.put("show_type", showType);
            }
            if (!TextUtils.isEmpty(showTabName)) {
                data.put("show_tab_name", showTabName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // AppLog reports operaposition_show with this data when it judges the view exposed under
        // the given config; 火山上报 is not involved.
        AppLog.getViewExposureManager().observe(view,
                new ViewExposureData("operaposition_show", data, new ViewExposureConfig(0.5f, false)));
    }
}
