/*
 * Opens app screens, reports unlock, task and reward events, and fetches a chapter's speech URL
 * for the audio player. Screen intents name their activity by joining BrandConfig.packageName with
 * a class path, so that field must hold the running brand's package before any open call. Each
 * report goes to DfAnalytics only while DfAnalytics.开关() is true, and to SeraAnalytics without
 * that check. Automatic unlocks pass through reportChapterUnlock with the "global" dimension.
 * Manual unlocks use the "manu" dimension. Coin unlocks of both kinds end in reportCoinUnlock.
 * fetchSpeechUrl is asynchronous and writes its result into MusicService.v from the callback.
 */
package app.nav

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.name.AttributeValues
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.statistics.utils.DfAnalytics
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.listening.MusicService
import perfect.planet.reader.NewReaderActivity

/**
 * 页面跳转与埋点上报：按品牌包名拼接页面组件，
 * 解锁/任务/打赏事件同时上报 DfAnalytics 与 SeraAnalytics。
 */
object ReaderNavigator {
    /** For Java callers, which reach the object through this field. */
    @JvmField val instance = this


    /** 任务中心点击上报 **/
    fun reportTaskClick(taskType: Int, adIndex: Int, value: Int, duration: Int) {
        // The switch is read once per call. An unlisted taskType, such as 8, reports nothing to
        // either sink.
        val df = DfAnalytics
        val on = df.开关()
        when (taskType) {
            3 -> { // 看广告任务
                // An ad task is reported only when value is 1. Duration is shifted by one, so
                // duration 0 is sent as "ad_1" to DfAnalytics and as 1 to SeraAnalytics, both with
                // a fixed value of 1.
                if (value == 1) {
                    if (on) df.任务点击("task_ad", "ad_" + (duration + 1), 1)
                    SeraAnalytics.get().任务点击("ad_task", duration + 1, 1)
                }
            }
            4 -> { // 充值任务
                if (on) df.任务点击("task_pay", "", value)
                SeraAnalytics.get().任务点击("pay_task", value)
            }
            5 -> { // 分享任务
                if (on) df.任务点击("task_share", "", value)
                SeraAnalytics.get().任务点击("share_task", value)
            }
            6 -> { // 邀请任务
                if (on) df.任务点击("task_invite", "", value)
                SeraAnalytics.get().任务点击("invite_task", value)
            }
            7 -> { // VIP任务
                // adIndex becomes the label suffix, so adIndex 2 is sent as "vip_2" and value is
                // passed through as the count.
                if (on) df.任务点击("task_vip", "vip_" + adIndex, value)
                SeraAnalytics.get().任务点击("vip_task", adIndex, value)
            }
            12 -> { // Top-up task
                // The two sinks get different event names for this task, "task_grow" and
                // "Top-up_task", with the same adIndex and value.
                if (on) df.任务点击("task_grow", "grow_" + adIndex, value)
                SeraAnalytics.get().任务点击("Top-up_task", adIndex, value)
            }
            13 -> { // 邀请任务
                // This shares its comment with case 6 but sends separate event keys, "task_star"
                // and "invite_star".
                if (on) df.任务点击("task_star", "", value)
                SeraAnalytics.get().任务点击("invite_star", value)
            }
        }
    }

    /** 章节解锁上报（global 维度） */
    private fun reportChapterUnlock(
        unlockTypes: Int,
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int,
        ingredients: SeraCoinIngredients,
        tag: String,
        autoUnlock: Boolean
    ) {
        // Types 1 to 3 send an amount of 0f. Type 4 sends the coins spent. Any other type reports
        // nothing.
        when (unlockTypes) {
            1 -> { // 广告
                val df = DfAnalytics
                if (df.开关()) df.章节解锁(bookId, chapterOrder, chapterId, "ad", "global", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "ad", autoUnlock)
            }
            2 -> {
                val df = DfAnalytics
                if (df.开关()) df.章节解锁(bookId, chapterOrder, chapterId, "jd", "global", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "jd", autoUnlock)
            }
            3 -> { // VIP
                val df = DfAnalytics
                if (df.开关()) df.章节解锁(bookId, chapterOrder, chapterId, "svip", "global", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "svip", autoUnlock)
            }
            4 -> { // 金币
                // DfAnalytics receives the sum of both coin kinds. For example, 3f bought and 2f
                // task gives 5f. reportCoinUnlock then sends each kind separately under the given
                // tag.
                val purchase = ingredients.consumeByCoupon
                val task = ingredients.consumeTaskCoupon
                val df = DfAnalytics
                if (df.开关()) df.章节解锁(bookId, chapterOrder, chapterId, "coins", "global", purchase + task)
                reportCoinUnlock(bookId, chapterOrder, chapterId, purchase, task, tag, autoUnlock)
            }
        }
    }

    // ── 导航方法 ─────────────────────────────────────

    fun openBookDetail(context: Context, @AttributeValues from: String, bookId: Int) {
        val i = Intent()
        // For packageName "com.novel.bagus" this resolves to
        // "com.novel.bagus.ui.activity.BookDetailActivity". startActivity throws if that class is
        // not in the app.
        i.setComponent(ComponentName(context, BrandConfig.packageName + ".ui.activity.BookDetailActivity"))
        i.putExtra("来源", from)
        i.putExtra("book_id", bookId)
        context.startActivity(i)
    }

    fun openLoginDialog(act: Context, @AttributeValues from: String, @AttributeValues trigger: String) {
        val i = Intent()
        i.setComponent(ComponentName(act, BrandConfig.packageName + ".ui.activity.LoginDialogActivity"))
        i.putExtra("来源", from)
        i.putExtra("触点", trigger)
        act.startActivity(i)
    }

    fun openPayPage(act: Context, @AttributeValues from: String, @AttributeValues trigger: String, bookID: Int) {
        val i = Intent()
        i.setComponent(ComponentName(act, BrandConfig.packageName + ".pay.NewPayActivity"))
        i.putExtra("来源", from); i.putExtra("触点", trigger); i.putExtra("bookId", bookID)
        act.startActivity(i)
    }

    /** SVIP */
    fun openPayVip(act: Context, @AttributeValues from: String, @AttributeValues trigger: String, bookID: Int) {
        val i = Intent()
        i.setComponent(ComponentName(act, BrandConfig.packageName + ".pay.PayVipActivity"))
        i.putExtra("来源", from); i.putExtra("触点", trigger);
        // An empty or null trigger returns before startActivity, so no VIP page opens and the
        // extras already set are discarded.
        if (TextUtils.isEmpty(trigger)) return
        // The trigger is matched by exact string equality. A trigger outside these four still
        // opens the page, but without a "from" extra.
        when {
            TextUtils.equals(trigger, "pay_svip") -> i.putExtra("from", "reader")
            TextUtils.equals(trigger, "dialog") -> i.putExtra("from", "pop-up_home")
            TextUtils.equals(trigger, " floating window") -> i.putExtra("from", "pop-up_suspend")
            TextUtils.equals(trigger, "reader_middle_page_pay_svip") -> i.putExtra("from", "middle_page")
        }
        i.putExtra("bookId", bookID)
        act.startActivity(i)
    }

    /** 年卡 */
    fun openPayYear(act: Context, @AttributeValues from: String?, @AttributeValues trigger: String?, bookID: Int) {
        val i = Intent()
        // from and trigger may be null here, and they are put into the intent as they are.
        i.setComponent(ComponentName(act, BrandConfig.packageName + ".pay.ActivityPayYear"))
        i.putExtra("来源", from); i.putExtra("触点", trigger); i.putExtra("bookId", bookID)
        act.startActivity(i)
    }

    fun openNewTask(act: Context, @AttributeValues from: String, @AttributeValues trigger: String) {
        val i = Intent()
        i.setComponent(ComponentName(act, BrandConfig.packageName + ".ui.activity.NewTaskActivity"))
        i.putExtra("来源", from); i.putExtra("触点", trigger)
        act.startActivity(i)
    }

    fun openWebView(ctx: Context, title: String, url: String) {
        // An empty url opens nothing. The title is not checked.
        if (TextUtils.isEmpty(url)) return
        val i = Intent()
        i.setComponent(ComponentName(ctx, BrandConfig.packageName + ".web.WebViewActivity"))
        i.putExtra("title", title); i.putExtra("url", url)
        ctx.startActivity(i)
    }

    // ── 阅读器解锁逻辑 ───────────────────────────────────

    /** 手动解锁上报（manu 维度） */
    fun reportManualUnlock(
        unlockTypes: Int,
        bookId: Int,
        chapter: SeraChapterInfo,
        userCoupon: SeraCoinIngredients,
        autoUnlock: Boolean
    ) {
        // Unlike the automatic path, the coin tag here is fixed to "coins", while the automatic
        // paths use "coins_auto" or "coins_auto_audio".
        val chapterOrder = chapter.chapter_order
        val chapterId = chapter.id
        when (unlockTypes) {
            1 -> { // 广告
                val df = DfAnalytics
                if (df.开关()) df.章节解锁(bookId, chapterOrder, chapterId, "ad", "manu", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "ad", autoUnlock)
            }
            2 -> {
                val df = DfAnalytics.开关()
                if (df) DfAnalytics.章节解锁(bookId, chapterOrder, chapterId, "jd", "manu", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "jd", autoUnlock)
            }
            3 -> { // VIP
                if (DfAnalytics.开关()) DfAnalytics.章节解锁(bookId, chapterOrder, chapterId, "svip", "manu", 0f)
                SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "svip", autoUnlock)
            }
            4 -> { // 金币
                val purchase = userCoupon.consumeByCoupon
                val task = userCoupon.consumeTaskCoupon
                if (DfAnalytics.开关()) DfAnalytics.章节解锁(bookId, chapterOrder, chapterId, "coins", "manu", purchase + task)
                reportCoinUnlock(bookId, chapterOrder, chapterId, purchase, task, "coins", autoUnlock)
            }
        }
    }

    /** 自动解锁上报 — 听书 */
    fun unlockAutoAudio(unlockTypes: Int, bookId: Int, chapterOrder: Int, chapterId: Int, userCoupon: SeraCoinIngredients) {
        // Audio automatic unlocks always report autoUnlock as true. unlockAuto lets the caller
        // choose.
        reportChapterUnlock(unlockTypes, bookId, chapterOrder, chapterId, userCoupon, "coins_auto_audio", true)
    }

    /** 自动解锁上报 — 阅读器 */
    fun unlockAuto(unlockTypes: Int, bookId: Int, chapter: SeraChapterInfo, userCoupon: SeraCoinIngredients, autoUnlock: Boolean) {
        reportChapterUnlock(unlockTypes, bookId, chapter.chapter_order, chapter.id, userCoupon, "coins_auto", autoUnlock)
    }

    /** 打赏 */
    fun reportReward(bookId: Int, purchase: Float, task: Float) {
        // Each coin kind is reported only when it is positive, so a reward of 0f and 0f sends no
        // event.
        if (purchase > 0) SeraAnalytics.get().打赏(bookId, "purchase_coin", purchase)
        if (task > 0) SeraAnalytics.get().打赏(bookId, "task_coin", task)
    }

    fun openReader(act: Context, @AttributeValues from: String, @AttributeValues trigger: String, bookID: Int, chapterID: Int) {
        // The reader opens by chapterID, with an empty flag and chapterOrder 0.
        openReaderWithFlag(act, from, trigger, "", bookID, 0, chapterID)
    }

    fun openReaderWithAudio(
        act: Context,
        @AttributeValues from: String,
        @AttributeValues trigger: String,
        flags: Int,
        bookID: Int,
        chapterID: Int,
        audioUnlock: Boolean?
    ) {
        // Any failure while building or starting the intent is printed and swallowed, so the
        // caller is not told.
        try {
            val i = Intent(act, NewReaderActivity::class.java)
            i.putExtra("来源", from); i.putExtra("触点", trigger)
            // flag is always empty and chapterOrder is 0 here. audioUnlock is nullable and is
            // stored as given.
            i.putExtra("flag", ""); i.putExtra("audioUnlock", audioUnlock)
            i.putExtra("bookId", bookID); i.putExtra("chapterOrder", 0); i.putExtra("chapterId", chapterID)
            // setFlags replaces all intent flags with the caller's value instead of adding to
            // them.
            i.setFlags(flags)
            act.startActivity(i)
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun openReaderWithFlag(
        act: Context,
        @AttributeValues from: String,
        @AttributeValues trigger: String,
        flag: String,
        bookID: Int,
        chapterOrder: Int,
        chapterID: Int
    ) {
        try {
            val i = Intent(act, NewReaderActivity::class.java)
            i.putExtra("来源", from); i.putExtra("触点", trigger); i.putExtra("flag", flag)
            i.putExtra("bookId", bookID); i.putExtra("chapterOrder", chapterOrder); i.putExtra("chapterId", chapterID)
            // A fixed flags value replaces any other flags on this intent.
            i.setFlags(536870912)
            act.startActivity(i)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /** 金币解锁上报 — purchase>0 上报购买金币, task>0 上报任务金币 */
    fun reportCoinUnlock(
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int,
        purchase: Float,
        task: Float,
        unlockType: String,
        autoUnlock: Boolean
    ) {
        // This sends one event per coin kind whose amount is positive. Zero or negative amounts
        // are skipped.
        if (purchase > 0) SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, unlockType, "purchase_coin", purchase, autoUnlock)
        if (task > 0) SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, unlockType, "task_coin", task, autoUnlock)
    }

    fun fetchSpeechUrl(chapterId: Int , bookId:Int ) {
        try {
            // The request carries the current user's id and token from Sera along with the book
            // and chapter ids.
            val p = com.cyririx.lib.Sera.params()
            p.put("user_id", com.cyririx.lib.Sera.getUser().id)
            p.put("token", com.cyririx.lib.Sera.getUser().token)
            p.put("book_id", bookId)
            p.put("chapter_id", chapterId)
            com.cyririx.lib.http.Http().json(com.cyririx.lib.api.Api.getSpeechChapterUrl(), p,
                object : com.cyririx.lib.http.HttpCallBack() {
                    // A network failure shows a single toast. MusicService.v keeps its previous
                    // value.
                    override fun onError(ex: Throwable) {
                        com.cyririx.lib.utils.Toast.singleToast(R.string.网络错误)
                    }
                    override fun onResult(result: String) {
                        try {
                            val obj = JSONObject(result)
                            // optInt returns 0 when "error" is absent, so that case also goes on
                            // to parse "data".
                            val error = obj.optInt("error")
                            val msg = obj.optString("msg")
                            if (error == 0) {
                                val data = obj.optString("data")
                                val gson = Gson()
                                // data is parsed into SpeechChapterUrl, and its first two
                                // components are taken by position. A null or malformed result
                                // throws inside this try, and only the stack trace is printed.
                                val list = gson.fromJson(data, SpeechChapterUrl::class.java)
                                val s = list.component1()
                                val y = list.component2()
                                // 仅当仍停留在请求的章节时才更新播放地址
                                if (y == 0 && com.cyririx.lib.Sera.章ID == chapterId ) {
                                    // This writes a field of MusicService directly rather than
                                    // passing the URL through a call, and it runs on the HTTP
                                    // callback.
                                    MusicService.v = s.speech_url
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
