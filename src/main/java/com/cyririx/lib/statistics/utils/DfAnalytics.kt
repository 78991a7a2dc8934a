/*
 * Turns app actions into analytics events: launch, install referral, login, payment, reading,
 * operation slots, unlocks, tasks, collecting and deep links. Each public method builds a
 * JSONObject of properties and passes it to the inherited event or exposure helper. In most
 * methods the JSON is filled inside a try and the event is sent afterwards, so a failing put loses
 * that field and any later ones but not the event. User identity and install attribution reach
 * AppLog through setUser and setUtmSource, and 启动 and 安装 call these before sending their own
 * events. 安装来源 reads and sets a stored SP flag so its event goes out once.
 */
package com.cyririx.lib.statistics.utils

import android.text.TextUtils
import android.view.View
import com.cyririx.lib.Sera
import com.cyririx.lib.model.InstallGoogle
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.GoogleInstall
import com.cyririx.lib.utils.SP
import org.json.JSONException
import org.json.JSONObject
import com.bytedance.applog.AppLog

/**
 * A single shared instance; every report goes through BaseAnalytics' protected helpers, so callers
 * need no setup.
 */
object DfAnalytics : BaseAnalytics() {

    private fun removeUser() {
        try {
            Thread {
                try { AppLog.setUserUniqueID(null) } catch (e: Exception) {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only positive ids are sent, as a decimal string (42 becomes "42"); zero or a negative id
     * leaves the current AppLog user id as it was, and SDK exceptions are swallowed.
     */
    private fun setUser(id: Int) {
        if (id > 0) {
            try { AppLog.setUserUniqueID("" + id) } catch (e: Exception) {}
        }
    }

    private fun setPub(key: String, value: Any) {
        val map = HashMap<String, Any>()
        map[key] = value
        AppLog.setHeaderInfo(map)
    }

    private fun initPubs() {
        val map = HashMap<String, Any>()
        map["key"] = "value"
        AppLog.setHeaderInfo(map)
    }

    private fun removePub(key: String) {
        AppLog.removeHeaderInfo(key)
    }

    private fun clearPubs() {
        removePub("key1")
        removePub("key2")
    }

    /**
     * One try wraps the whole loop, so if disposing one view throws, the views after it are not
     * disposed.
     */
    fun 取消曝光(vararg views: View) {
        try {
            views.forEach {
                df取消曝光(it)
            }
        } catch (e: Exception) {
        }
    }

    fun 开关(): Boolean {
        // Returns true only for the three listed package names; any other package gives false.
        when (App.get().packageName) {
            "com.novelss.weread" -> {
                return true
            }
            "com.velnomex.manhua" -> {
                return true
            }
            "com.xiaoshuo.beststory" -> {
                return true
            }
        }
        return false
    }

    /**
     * Sets the user id and install attribution before app_open is sent. If Sera.getUser() throws,
     * setUtmSource is skipped, but app_open is still sent.
     */
    fun 启动() {
        try {
            setUser(Sera.getUser().id)
            val info = GoogleInstall.get().installInfo
            setUtmSource(info)
        } catch (e: Exception) {
        }
        df事件("app_open", JSONObject())
    }

    //安装来源
    fun 安装来源(referrer: String?) {
        // The flag is read before sending and set only after df事件 returns, so a later call sends
        // nothing, even one with a different referrer.
        val repeat = SP.get().getBoolean("install_referrer 上报", false)
        if (!repeat) {
            val json = JSONObject()
            try {
                // JSONObject.put with a null value removes the key, so a null referrer gives an
                // event without user_referrer.
                json.put("user_referrer", referrer)
            } catch (e: Exception) {
            }
            df事件("install_referrer", json)
            SP.get().putBoolean("install_referrer 上报", true)
        }
    }

    fun 登录失败(type: String, page_id: String, fail_reason: Int, error: String) {
        // Each known code maps to a text that ends with error, except 102, which ignores it. Any
        // unlisted code returns before anything is sent. For example, 702 with error "timeout"
        // gives the 702 text followed by ":timeout".
        val df_fail_reason: String = when (fail_reason) {
            701 -> {
                "登录接口 调用出错:$error"
            }
            702 -> {
                "登录接口 响应错误:$error"
            }
            801 -> {
                "登录接口 响应成功 登录失败:$error"
            }
            803 -> {
                "登录接口 响应成功 解析出错:$error"
            }
            100 -> {
                "FB SDK 返回信息为空:$error"
            }
            101 -> {
                "FB SDK 登录失败:$error"
            }
            102 -> {
                "FB SDK 登录取消"
            }
            200 -> {
                "谷歌 SDK 返回信息有误:$error"
            }
            201 -> {
                "谷歌 SDK 返回信息为空:$error"
            }
            202 -> {
                "谷歌 SDK 登录出错:$error"
            }
            else -> return
        }
        // The numeric code and its text are both sent, as fail_reason and fail_reason_1.
        val json = JSONObject()
        try {
            json.put("login_type", type)
            json.put("page_id", page_id)
            json.put("is_success", false)
            json.put("fail_reason", fail_reason)
            json.put("fail_reason_1", df_fail_reason)
        } catch (e1: JSONException) {
        }
        df事件("login", json)
    }

    fun 登录成功(type: String, page_id: String?, isRegister: Boolean) {
        //用户登录成功
        setUser(Sera.getUser().id)
        val json = JSONObject()
        try {
            json.put("login_type", type)
            // A null page_id leaves page_id out of the event.
            json.put("page_id", page_id)
            json.put("is_register", isRegister)
            json.put("is_success", true)
        } catch (e: Exception) {
        }
        df事件("login", json)
    }

    //购买
    private fun 商品类型(product_type: Int, json: JSONObject) {
        // Codes 1, 3 and 4 add a type string; any other code, such as 2, adds no type. Callers
        // call it inside their own try blocks.
        when (product_type) {
            1 -> {
                json.put("type", "coins")
            }
            3 -> {
                json.put("type", "svip")
            }
            4 -> {
                json.put("type", "subscription")
            }
            else -> {
            }
        }
    }

    fun 发起支付(来源页面: String, 触发按钮: String, 支付渠道: String, 商品id: String,
                value: Double, product_type: Int,
                coupons_id: Int, coupons_name: String?) {
        val json = JSONObject()
        try {
            json.put("page_source", 来源页面)
            json.put("button_name", 触发按钮)
            json.put("channel", 支付渠道)
            json.put("goods_id", 商品id)
            // put throws for a NaN or infinite value, which skips type, coupons and time, but
            // purchase is still sent.
            json.put("value", value)

            //商品类型
            商品类型(product_type, json)
            // The coupon id is added only when positive and the name only when non-empty, so a
            // purchase without a coupon carries neither key.
            if (coupons_id > 0) {
                json.put("coupons_id", coupons_id)
            }
            if (!TextUtils.isEmpty(coupons_name)) {
                json.put("coupons_name", coupons_name)
            }
            //time
            val df = dtTag(System.currentTimeMillis())
            json.put("time", df)
        } catch (e: Exception) {
        }
        df事件("purchase", json)
    }

    // 支付成功 page_source   channel   goods_id   value   product_type   clientOrderId
    // serverOrderId   coupons_id   coupons_name   book_id   time

    fun 支付成功(来源页面: String, 支付渠道: String, 商品id: String,
                value: Double, product_type: Int, clientOrderId: String, serverOrderId: String,
                coupons_id: Int, 优惠券名称: String, book_id: Int, currency: Long) {
        // Order ids are added only when non-empty, while book_id is always added, even when it is
        // 0.
        val json = JSONObject()
        try {
            json.put("page_source", 来源页面)
            json.put("channel", 支付渠道)
            json.put("goods_id", 商品id)
            json.put("value", value)

            //商品类型
            商品类型(product_type, json)
            if (!TextUtils.isEmpty(clientOrderId)) {
                json.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put("serverOrderId", serverOrderId)
            }
            if (coupons_id > 0) {
                json.put("coupons_id", coupons_id)
            }
            if (!TextUtils.isEmpty(优惠券名称)) {
                json.put("coupons_name", 优惠券名称)
            }
            json.put("book_id", book_id)
            //time
            val df = dtTag(System.currentTimeMillis())
            json.put("time", df)
        } catch (e: Exception) {
        }
        df事件("purchase_success", json)
    }

    fun 支付失败(来源: String, 按钮名称: String, 支付渠道: String, 商品id: String,
                product_type: Int, clientOrderId: String, serverOrderId: String, 原因: String) {
        val json = JSONObject()
        // Only JSONException is caught here; its stack trace is printed and purchase_fail is still
        // sent with the fields set so far.
        try {
            json.put("page_source", 来源)
            json.put("button_name", 按钮名称)
            json.put("channel", 支付渠道)
            json.put("goods_id", 商品id)
            //商品类型
            商品类型(product_type, json)
            if (!TextUtils.isEmpty(clientOrderId)) {
                json.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put("serverOrderId", serverOrderId)
            }
            json.put("fail_reason", 原因)
            //time
            val df = dtTag(System.currentTimeMillis())
            json.put("time", df)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        df事件("purchase_fail", json)
    }

    fun 支付取消(来源: String, 按钮名称: String, 支付渠道: String, 商品id: String,
                clientOrderId: String, serverOrderId: String, cancel_info: String?) {
        val json = JSONObject()
        try {
            json.put("page_source", 来源)
            json.put("button_name", 按钮名称)
            json.put("channel", 支付渠道)
            json.put("goods_id", 商品id)
            if (!TextUtils.isEmpty(clientOrderId)) {
                json.put("clientOrderId", clientOrderId)
            }
            if (!TextUtils.isEmpty(serverOrderId)) {
                json.put("serverOrderId", serverOrderId)
            }
            // A null cancel_info removes the key rather than sending a null value.
            json.put("cancel_info", cancel_info)
            //time
            val df = dtTag(System.currentTimeMillis())
            json.put("time", df)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        df事件("purchase_cancel", json)
    }

    fun 弹窗(view: View, popup_key: String) {
        val json = JSONObject()
        try {
            json.put("popup_key", popup_key)
        } catch (e: Exception) {
        }
        df事件("show_popup", json)
    }

    fun 阅读小说(source: String, button_name: String, book_id: Int, chapter_order: Int, language: Int) {
        val json = JSONObject()
        try {
            json.put("page_source", source)
            json.put("book_id", book_id)
            // A chapter_order of 0 or below is left out.
            if (chapter_order > 0) {
                json.put("chapter_order", chapter_order)
            }
        } catch (e: Exception) {
        }
        df事件("book_read", json)
    }

    /**
     * This overload registers the view for exposure instead of sending an event at once. If
     * building the JSON throws, the view is not registered.
     */
    fun 运营位(view: View, operation_key: String) {
        try {
            val json = JSONObject()
            json.put("operation_key", operation_key)
            df曝光(view, json, "show_operation")
        } catch (e: Exception) {
        }
    }

    /**
     * This overload sends click_operation now. For example, 横 2 and 竖 5 give positions "2-5".
     */
    fun 运营位(运营位: String, 横: Int, 竖: Int, book_id: Int) {
        val json = JSONObject()
        try {
            json.put("operation_key", 运营位)
            json.put("positions", "$横-$竖")
            // book_id and the current language are added only for a positive book_id.
            if (book_id > 0) {
                json.put("book_id", book_id)
                json.put("language", Sera.getLanguage())
            }
        } catch (e: Exception) {
        }
        df事件("click_operation", json)
    }

    fun 章节解锁(book_id: Int, chapter_order: Int, chapter_id: Int, unlock: String, unlock_mode: String, coins: Float) {
        val json = JSONObject()
        try {
            json.put("book_id", book_id)
            // The chapter order is sent under chapter_index here, and only when positive; 章节阅读
            // always sends it as chapter_order.
            if (chapter_order > 0) {
                json.put("chapter_index", chapter_order)
            }
            json.put("chapter_id", chapter_id)
            json.put("unlock", unlock)
            json.put("unlock_mode", unlock_mode)
            json.put("coins", coins)
        } catch (e: Exception) {
        }
        df事件("chapter_unlock", json)
    }

    fun 章节阅读(book_id: Int, chapter_order: Int, chapter_id: Int, chapterType: String) {
        val json = JSONObject()
        try {
            json.put("book_id", book_id)
            json.put("chapter_order", chapter_order)
            json.put("chapter_id", chapter_id)
        } catch (e: Exception) {
        }
        df事件("chapter_read", json)
    }

    //中间页
    fun 中间页曝光(view: View, middle_page_name: String?, chapter_order: Int, coupons_type: String?) {
        // Registers an exposure, as 运营位(view) does. The keys contain a space as written, and a
        // null name or coupons_type drops that key. Only JSONException is caught, so other
        // exceptions reach the caller.
        try {
            val json = JSONObject()
            json.put("middle page_name", middle_page_name)
            json.put("chapter_order", chapter_order)
            json.put("coupons_type", coupons_type)
            df曝光(view, json, "middle page_show")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun 页面(view: View, page_key: String, page_title: String?) {
        // Sends show_page now rather than registering an exposure; page_title is added only when
        // non-null and non-empty.
        val json = JSONObject()
        try {
            json.put("page_key", page_key)
            if (!page_title.isNullOrEmpty()) {
                json.put("page_title", page_title)
            }
        } catch (e: Exception) {
        }
        df事件("show_page", json)
    }

    fun 任务点击(task_key: String, positions: String, type: Int) {
        val json = JSONObject()
        try {
            json.put("task_key", task_key)
            if (!TextUtils.isEmpty(positions)) {
                json.put("positions", positions)
            }
            // Type 0 or 1 adds a text value; any other type sends the task event without text.
            when (type) {
                0 -> json.put("text", "开始任务")
                1 -> json.put("text", "领取")
            }
        } catch (e: Exception) {
        }
        df事件("task", json)
    }

    //收藏小说 book_id page_source is_collect
    fun 收藏小说(book_id: Int, source: String, isCollect: Boolean) {
        // All three values are always sent; is_collect tells collecting from uncollecting.
        val json = JSONObject()
        try {
            json.put("book_id", book_id)
            json.put("page_source", source)
            json.put("is_collect", isCollect)
        } catch (e: Exception) {
        }
        df事件("book_collect", json)
    }

    //深度链接 deep_link_url ， deep_link_from，is_success
    fun 深链(deep_link_url: String, deep_link_from: String, is_success: Boolean) {
        // All three values are sent on both success and failure of the deep link.
        val json = JSONObject()
        try {
            json.put("deep_link_url", deep_link_url)
            json.put("deep_link_from", deep_link_from)
            json.put("is_success", is_success)
        } catch (e: Exception) {
        }
        df事件("deep_link", json)
    }

    //登录失败  100：FB SDK 返回信息为空； 101：FB SDK 登录失败; 102：FB SDK 登录取消；  200：谷歌 SDK 返回信息有误； 201：谷歌 SDK 返回信息为空； 202：谷歌 SDK 登录出错；
    //701：登录接口 调用出错 702：登录接口 响应错误  801:登录接口 响应成功 登录失败 803：登录接口 响应成功 解析出错;


    // 安装来源
    private fun setUtmSource(info: InstallGoogle?) {
        // Sends install attribution as user profile properties with an i_ prefix. A null info
        // still calls profileSet with an empty object, and a null field drops its key.
        try {
            val json = JSONObject()
            if (info != null) {

                val utm_source = info.utm_source
                val utm_medium = info.utm_medium
                // The value held in utm_term comes from utm_campaign and is stored under
                // i_utm_campaign.
                val utm_term = info.utm_campaign

                json.put("i_utm_source", utm_source)
                json.put("i_utm_medium", utm_medium)
                json.put("i_utm_campaign", utm_term)

                val fb = info.fb
                // The ad fields are added only when info.fb is non-null, so a non-ad install
                // carries just the three UTM keys.
                if (fb != null) {
                    json.put("i_ad_id", fb.ad_id)
                    json.put("i_adgroup_id", fb.adgroup_id)
                    json.put("i_adgroup_name", fb.adgroup_name)
                    json.put("i_campaign_id", fb.campaign_id)
                    json.put("i_campaign_name", fb.campaign_name)
                    json.put("i_campaign_group_id", fb.campaign_group_id)
                    json.put("i_campaign_group_name", fb.campaign_group_name)
                    json.put("i_account_id", fb.account_id)
                    json.put("i_ad_objective_name", fb.ad_objective_name)
                }
            }
            AppLog.profileSet(json)
        } catch (e: Exception) {
        }
    }


    //  安装
    fun 安装(info: InstallGoogle) {
        // Attribution is set before utm_install is sent; setUtmSource catches its own exceptions,
        // so the event is sent even when setUtmSource fails.
        setUtmSource(info)
        df事件("utm_install", JSONObject())
    }
}
