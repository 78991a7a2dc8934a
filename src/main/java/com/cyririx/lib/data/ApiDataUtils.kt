/*
 * Request helpers that build parameters from Sera.params, usually with the current user's id and
 * token. Each helper posts the parameters as JSON to an Api endpoint through Http and reports back
 * through callbacks. The book recommendation flow turns the server reply into numeric result
 * codes: 40 before sending, 43 with data, 44 on a bad reply and 42 on a transport error.
 */
package com.cyririx.lib.data

import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Device
import org.json.JSONObject

object ApiDataUtils {

    fun userInfo(back: OnSeraCallBack<String>?) {
    }

    fun appConfig(callBack: OnSeraCallBack<String>) {
    }

    fun 谷歌绑定(id: String, token: String, ase: String, callback: HttpCallBack) {

    }

    fun 脸书绑定(id: String, token: String, nickname: String, avatar: String, ase: String, callback: HttpCallBack) {

    }

    /**
     * The caller's HttpCallBack goes straight to Http, so the caller handles the raw response.
     */
    fun 安全账号绑定(账户: String, 密码: String, callback: HttpCallBack) {
        Sera.params().apply {
            put("time_zone", Device.getCurrentTimeZone())
            put("user_id", Sera.getUser().id)
            put("token", Sera.getUser().token)
            put("account", 账户)
            put("password", 密码)
        }.run {
            Http().json(Api.BIND_ACCOUNT(), this, callback)
        }
    }

    fun svipSku(callBack: HttpCallBack) {
    }

    /**
     * 推荐书籍
     */
    fun 推荐书籍(page: Int, callBack: OnSeraCallBack<String>) {
        // The 40 is sent synchronously, before the request goes out, so the caller always gets it
        // first.
        callBack.onResult(40, "")
        Sera.params().apply {
            put("user_id", Sera.getUser().id)
            put("token", Sera.getUser().token)
            put("page", page)
        }.let {
            Http().json(Api.GUESS_YOULIKE(), it, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        JSONObject(result).apply {
                            // optInt gives 0 when "error" is missing, so a reply without that
                            // field counts as success.
                            var code: Int = optInt("error")
                            var msg: String = optString("msg")
                            if (code == 0) {
                                // If "data" is absent, the chain yields null and the method
                                // returns without any second callback. If only "book_list" is
                                // absent, optString gives an empty string, which is passed on with
                                // code 43.
                                optJSONObject("data")?.optString("book_list")?.let {
                                    callBack.onResult(43, it)
                                }
                                return
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // This is reached when the error code is not zero or when parsing throws.
                    callBack.onResult(44, "")
                }

                override fun onError(ex: Throwable) {
                    callBack.onResult(42, "")
                }
            })
        }
    }

    /**
     * 评论列表
     */
    fun 书籍评论列表(bookId: Int, callback: HttpCallBack) {
    }

    fun urgeData(orderId: Int, callBack: OnSeraCallBack<String>) {
    }

    fun pushReport(type: Int, messageId: String, status: Int) {
    }

    fun svip附件() {
    }
}
