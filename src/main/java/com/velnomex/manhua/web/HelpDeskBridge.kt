/*
 * Data source that page JavaScript reads through getConfig, which turns the values fixed at
 * construction into a JSON object string.
 */
package com.velnomex.manhua.web

import android.webkit.JavascriptInterface

import org.json.JSONObject

/**
 * 帮助中心 JavaScript 桥接数据提供器。
 *
 * JS 端通过 `com.velnomex.manhua.web.HelpDeskBridge.getConfig()` 在运行时同步拉取配置。
 */
internal class HelpDeskBridge(
    private val identifier: String,
    private val app: String,
    private val lang: String,
    private val name: String,
    private val email: String = ""
) {

    /**
     * 同步返回用户态配置 JSON 字符串，出错时返回 "{}"。
     */
    @JavascriptInterface
    fun getConfig(): String {
        return runCatching {
            JSONObject().apply {
                put("identifier", identifier)

                put("app", app)

                put("lang", lang)

                put("name", name)

                // Email defaults to empty, so its key appears only when a non-empty value was
                // given; the other four keys are always written.
                if (email.isNotEmpty()) {
                    put("email", email)
                }
            }.toString()
        }.getOrDefault("{}")
    }
}
