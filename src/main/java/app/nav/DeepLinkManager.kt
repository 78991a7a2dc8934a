/*
 * Resolves a marketing deep link from four sources and keeps the accepted result in the shared
 * info field: the landing-page URL read through Hare, the Intent's data URI, deferred Facebook
 * app-link data, and AppsFlyer deep-link and conversion callbacks. Each source checks whether its
 * URL contains Sera.deeplink and hands a match to dispatchDeepLink. Otherwise it posts a failed
 * EventDeepLink on EventBus, with msgType 1 for the landing page, 2 for the Intent, 3 for Facebook
 * and 4 for AppsFlyer. The Facebook and AppsFlyer results arrive through callbacks, so info can
 * change after the public calls return. resetAndListenFb and clearDeepLink reset info and
 * Sera.有深链, and checkDeepLinkOnLaunch reads them back.
 */
package app.nav

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.DeepLinkInfo
import com.cyririx.lib.event.EventDeepLink
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import org.greenrobot.eventbus.EventBus
import com.facebook.applinks.AppLinkData

object DeepLinkManager { //各来源的深链共用同一个 info

    /**
     * Set only by dispatchDeepLink, and only when the parsed DeepLinkInfo reports end; a later
     * match from any source overwrites it. resetAndListenFb and clearDeepLink set it back to null.
     */
    private var info: DeepLinkInfo? = null

    //===========================================================================================================
    private fun createAfListener(tag: String): AppsFlyerConversionListener { //4
        // Subscribes to AppsFlyer deep-link results before returning the conversion listener. If
        // subscribing throws, a type-4 failure is posted at once, but the listener is still
        // returned so conversion data can dispatch a link.
        log("→<=================  AF深链监听开始 =================>↓")
        try {
            AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult: DeepLinkResult ->
                onAfDeepLinkResult(tag, deepLinkResult)
            }
        } catch (e: Exception) {
            log("   AF深链 " + e.message)
            postDeepLinkEvent(tag, 4, false)
        }
        return AfConversionListener(tag)
    }

    private fun onAfDeepLinkResult(tag: String, deepLinkResult: DeepLinkResult) {
        log("   ↓<—————————————————  AF深链监听回调 —————————————————>↓")
        // Only a FOUND status goes on to parsing; NOT_FOUND and error statuses are only logged.
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            val afDeepLink = deepLinkResult.deepLink
            handleAfDeepLink(tag, afDeepLink)
        } else if (deepLinkResult.status == DeepLinkResult.Status.NOT_FOUND) {
            log("   AF深链回调：   AppsFlyer DeepLink not found.")
        } else {
            log("   AF深链回调：   AppsFlyer DeepLink error: " + deepLinkResult.error)
        }
        log("   ↑<—————————————————  AF深链监听回调 —————————————————>↑")
        // Runs after every callback. After a FOUND link that handleAfDeepLink dispatched,
        // subscribers therefore see a type-4 success followed by a type-4 failure for the same
        // result.
        postDeepLinkEvent(tag, 4, false)
    }

    private fun handleAfDeepLink(tag: String, afDeepLink: DeepLink) {
        try {
            // Analytics is wrapped on its own so that a throw there does not stop link parsing.
            try {
                log("The DeepLink: " + afDeepLink.toString())
                SeraAnalytics.get().深度链接(afDeepLink.toString(), "AF深链监听回调", true)
            } catch (e: Exception) {
            }
            // Falls back from deep_link_value to af_dp and then to link. For example, an empty
            // deep_link_value with an af_dp URL that contains Sera.deeplink dispatches the af_dp
            // URL.
            var url: String? = afDeepLink.deepLinkValue
            log("AF deep_link_value: $url")
            if (TextUtils.isEmpty(url)) {
                url = afDeepLink.getStringValue("af_dp")
                log("AF af_dp: $url")
            }
            if (TextUtils.isEmpty(url)) {
                url = afDeepLink.getStringValue("link")
                log("AF link: $url")
            }
            // A non-null URL without the Sera.deeplink substring ends on the same failure path as
            // a null one, despite the "url is null" log.
            if (null != url) {
                if (url.contains(Sera.deeplink)) {
                    dispatchDeepLink(tag, 4, url, "AF投放")
                    log("解析完成")
                    return
                }
            }
            log("AF url is null")
        } catch (ex: Exception) {
            log("AF深链监听回调 " + ex.message)
        }
        postDeepLinkEvent(tag, 4, false)
    }

    //===========================================================================================================
    private fun subscribeFbDeepLink(tag: String, context: Context?) {//3
        // Requests deferred app-link data from the Facebook SDK. The result is handled in the
        // callback; only a throw from the request itself posts the type-3 failure here.
        log("→<=================  FB深链监听开始 =================>↓")
        try {
            AppLinkData.fetchDeferredAppLinkData(context) { linkData: AppLinkData? ->
                onFbDeepLinkResult(tag, linkData)
            }
        } catch (e: Exception) {
            log("   FB深链 " + e.message)
            postDeepLinkEvent(tag, 3, false)
        }
    }

    private fun onFbDeepLinkResult(tag: String, linkData: AppLinkData?) {
        log("   ↓<—————————————————  FB深链监听回调 —————————————————>↓")
        handleFbDeepLink(tag, linkData)
        log("   ↑<—————————————————  FB深链监听回调 —————————————————>↑")
    }

    private fun handleFbDeepLink(tag: String, fbDeepLink: AppLinkData?) {
        try {
            // A null linkData skips straight to the type-3 failure.
            if (null != fbDeepLink) {
                val uri = fbDeepLink.targetUri
                try {
                    log("   uri:  $uri")
                    SeraAnalytics.get().深度链接(uri, "FB深链监听回调", true)
                } catch (e: Exception) {
                }
                // The whole target URI string is searched for Sera.deeplink, not just its path or
                // query.
                if (null != uri) {
                    val uriSchemeSpecific = uri.toString()
                    if (uriSchemeSpecific.contains(Sera.deeplink)) {
                        dispatchDeepLink(tag, 3, uriSchemeSpecific, "FB投放")
                        log("   解析完成")
                        return
                    }
                }
            } else {
                log("   FB深链监听回调 is null")
            }
        } catch (ex: Exception) {
            log("   FB深链监听回调 " + ex.message)
        }
        // Reached on every outcome except a dispatch, including exceptions thrown while parsing.
        postDeepLinkEvent(tag, 3, false)
    }

    //===========================================================================================================

    //按消息中的标记选择日志级别
    private fun log(msg: String) {
        // Messages containing → are logged at info level and ☞ at warn. Everything else, including
        // progress lines such as "解析完成", is logged at error level.
        val time = Format.formatDate(System.currentTimeMillis(), "HH:mm:ss.SSS")
        if (msg.contains("→")) {
            Log.i("DLU-deeplink", "$time     $msg")
        } else if (msg.contains("☞")) {
            Log.w("DLU-deeplink", "$time     $msg")
        } else {
            Log.e("DLU-deeplink", "$time     $msg")
        }
    }

    private fun queryIntentDeepLink(tag: String, intent: Intent) {
        // Only a data URI whose full string contains Sera.deeplink is reported and dispatched as
        // type 2. Any exception is swallowed and ends in the type-2 failure event.
        log("→<=================  Intent查询开始 =================>↓")
        try {
            val uri = intent.data
            log("   Intent深链 uri:  $uri")
            if (null != uri) {
                val scheme = uri.toString()
                if (scheme.contains(Sera.deeplink)) {
                    SeraAnalytics.get().深度链接(uri, "意图深链")
                    dispatchDeepLink(tag, 2, scheme, "NULL投放")
                    log("解析完成")
                    return
                }
            }
        } catch (e: Exception) {
        }
        log("   ↑<—————————————————  Intent查询 —————————————————>↑")
        postDeepLinkEvent(tag, 2, false)
    }

    private fun dispatchDeepLink(tag: String, msgType: Int, url: String, fromType: String) {
        // When cur.end is false, nothing is stored and no event at all is posted. The callers
        // return right after this call, so such a link produces neither a success nor a failure
        // event.
        val cur = DeepLinkInfo(url, Sera.deeplink, fromType)
        if (cur.end) {
            info = cur
            postDeepLinkEvent(tag, msgType, true)
            // The book ID is written only while the stored value is still 0, so the first non-zero
            // book_id is kept and later links do not replace it.
            if (SP.get().getInt("深链书籍ID", 0) == 0) {
                SP.get().putInt("深链书籍ID", cur.book_id)
            }
        }
    }

    private fun queryLandingPageDeepLink(tag: String) {
        // Reads the landing-page URL through Hare; clearDeepLink overwrites that value. A match is
        // dispatched as type 1, and any exception falls through to the type-1 failure.
        log("→<=================  落地页深链查询开始 =================>↓")
        try {
            val hareUrl = Hare.get().官网深度链接()
            log("   落地页深链 url: $hareUrl")
            if (hareUrl.contains(Sera.deeplink)) {
                SeraAnalytics.get().深度链接(hareUrl, "landpage")
                dispatchDeepLink(tag, 1, hareUrl, "landpage")
                log("解析完成")
                return
            }
        } catch (ignored: Exception) {
        }
        log("   ↑<—————————————————  落地页深链查询 —————————————————>↑")
        postDeepLinkEvent(tag, 1, false)
    }

    private fun postDeepLinkEvent(tag: String, msgType: Int, isSuccess: Boolean) {
        if (!isSuccess && info == null) {
            info = null
        }
        // Success and failure both go out as EventDeepLink carrying the caller's tag and msgType.
        // Subscribers can tell the query tag 深链查询 from the listener tags 深链监听0/1/2, and the
        // msgType tells them the source.
        EventBus.getDefault().post(EventDeepLink(tag, msgType, isSuccess))
    }

    fun getInfo(): DeepLinkInfo? {
        // Unlike checkDeepLinkOnLaunch, this leaves Sera.有深链 untouched.
        return info
    }

    fun checkDeepLinkOnLaunch(type: Int): DeepLinkInfo? { //type 0 初始化， 其他 通知消息
        // Sera.有深链 becomes 1 only for type 0 with a stored info. A non-zero type, or no stored
        // link, sets it to 2. The stored info is returned in every case.
        log("首页：${if (type == 0) "初始化" else "通知消息"} ☞☞☞  深链查询: $info")
        if (type == 0 && info != null) {
            Sera.有深链 = 1
        } else {
            Sera.有深链 = 2
        }
        return info
    }

    //===========================================================================================================

    //依次查询落地页深链与意图深链
    fun queryDeepLink(intent: Intent) {
        // The landing page is checked first. If both sources match, the Intent link overwrites
        // info, and its type-2 success is posted second.
        queryLandingPageDeepLink("深链查询")
        queryIntentDeepLink("深链查询", intent)
    }

    fun getAfListener(): AppsFlyerConversionListener {
        // Every call subscribes again and builds a new listener tagged 深链监听0.
        return createAfListener("深链监听0")
    }

    fun resetAndListenFb(context: Context?) {
        // Clears info and sets the flag to 1 before starting the deferred Facebook fetch. A
        // checkDeepLinkOnLaunch(0) call made before a link arrives therefore finds info null and
        // sets the flag to 2.
        info = null
        Sera.有深链 = 1

        subscribeFbDeepLink("深链监听1", context)
    }

    fun onNewIntentDeepLink(intent: Intent) {
        // The 深链监听2 tag lets subscribers tell a new-Intent result apart from the initial query.
        queryIntentDeepLink("深链监听2", intent)
    }

    fun clearDeepLink() {
        // Clears all three pieces of state: the landing-page URL, the shared info and the flag,
        // which is set to 2.
        Hare.get().官网深度链接("")
        info = null
        Sera.有深链 = 2
        log("首页： ☞☞☞  深链置空")
    }

    /**
     * Handles AppsFlyer install-conversion data. It dispatches as type 4 only on a non-organic
     * first launch whose data lacks deep_link_value but has an af_dp containing Sera.deeplink.
     * Data that has deep_link_value is left to the subscribeForDeepLink path.
     */
    class AfConversionListener(private val tag: String) : AppsFlyerConversionListener {

        override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>) {
            // af_status and is_first_launch are compared through toString as text. A Non-organic
            // first launch is needed to reach parsing.
            if (conversionDataMap["af_status"]!!.toString() == "Non-organic") {
                if (conversionDataMap["is_first_launch"]!!.toString() == "true") {
                    log("   AF深链监听：   First Launch")
                    if (conversionDataMap.containsKey("deep_link_value")) { //UDL standard deep link
                        log("   AF深链监听：   onConversionDataSuccess: Link contains deep_link_value, deep linking with UDL")
                    } else {
                        // Copies af_dp into deep_link_value in the map passed in, before the URL
                        // is checked.
                        conversionDataMap["deep_link_value"] = conversionDataMap["af_dp"]!!
                        val url = conversionDataMap["af_dp"] as String?
                        if (url != null && url.contains(Sera.deeplink)) {
                            // Unlike the other sources, no failure event is posted when this path
                            // does not dispatch.
                            dispatchDeepLink(tag, 4, url as String, "AF投放")
                            log("   解析完成")
                        }
                    }
                } else {
                    log("   AF深链监听：   Not First Launch")
                }
            } else {
                log("   AF深链监听：   This is an organic install.")
            }
        }

        override fun onConversionDataFail(errorMessage: String) {
            log("   AF深链监听：   error getting conversion data: $errorMessage")
        }

        override fun onAppOpenAttribution(attributionData: Map<String, String>) {
            // Only logged; app-open attribution data is never parsed.
            log("   AF深链监听：   onAppOpenAttribution: This is fake call.")
        }

        override fun onAttributionFailure(errorMessage: String) {
            log("   AF深链监听：   error onAttributionFailure : $errorMessage")
        }

    }

}
