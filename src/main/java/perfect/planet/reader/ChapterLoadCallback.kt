/*
 * Handles the HTTP response for one chapter's content in NewReaderActivity. onResult parses the
 * JSON envelope and rejects content that belongs to a different user. It then records the unlock
 * state on every cached copy of the chapter and hands the chapter to applyChapter. onError offers
 * a retry that calls processOrder again with the same arguments. On every path, chapterFlags for
 * chapterId is cleared at the end, and failures also reset chapterSwitching.
 */
package perfect.planet.reader

import android.view.View
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import app.nav.ReaderNavigator
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.章节内容

/**
 * 章节内容网络加载的回调
 */
class ChapterLoadCallback(
    private val index: Int,
    private val activity: NewReaderActivity,
    private val chapterId: Int,
    private val type: Int,
    private val holder: ReaderLoadHolder?
) : HttpCallBack() {

    override fun onResult(result: String) {
        try {
            // A response that is not valid JSON throws here and falls to the catch below, which
            // only resets chapterSwitching.
            val json = JSONObject(result)
            val error = json.optInt("error")
            val msg = json.optString("msg")
            if (error == 0) {
                val data = json.optString("data")
                val detail: 章节内容 = Gson().fromJson(data, 章节内容::class.java)
                // index is overwritten with the position this request was made for, before the
                // object is used below.
                detail.index = index
                // If the server answered for a user id other than the local one, the local user is
                // replaced by an empty UserInfo and book info is reloaded. The chapter is then
                // retried instead of being shown.
                if (detail.user_info.id != Sera.getUser().id) {
                    Sera.setUser(UserInfo())
                    activity.readerUtils.loadBookInfo(activity.bookIdProp, false)
                    activity.applyRetry(index, chapterId)
                } else {
                    activity.checkDeviceSign(index, chapterId, "新阅读器-获取内容异常",
                        detail.chapter_detail_info.sign,
                        "user_id = " + Sera.getUser().id + ";book_id = " + activity.bookIdProp
                            + ";chapter_id = " + chapterId + ";")
                    // Subscription handling runs only when subscribe_code is present; applyChapter
                    // below runs either way.
                    if (detail.subscribe_info.subscribe_code != null) {
                        val code = detail.subscribe_info.subscribe_code
                        val svipInvalid = detail.subscribe_info.svip_exhaust
                        // The SVIP flag is set first, and the toast shows only if Sera.ＳＶＩＰ临时失效提示
                        // returns true for this user.
                        if (svipInvalid) {
                            Sera.ＳＶＩＰ临时失效 = true
                            if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) {
                                Toast.singleToast(activity.getString(R.string.今日SVIP章节已达上限))
                            }
                        }
                        // Code "000" marks the chapter unlocked in both chapterContents and
                        // chapterList, and every entry with the same chapter id is updated, not
                        // just the first.
                        if (code == "000") {
                            for (e in activity.chapterContents.entries) {
                                if (e.value.chapter_info.id == detail.chapter_info.id) {
                                    e.value.chapter_detail_info = detail.chapter_detail_info
                                    e.value.user_chapter_info.is_unlock = true
                                    e.value.user_chapter_info.unlock_type = detail.subscribe_info.subscribe_type
                                    // subscribe_post is set only when this response is for the
                                    // chapter currently shown.
                                    if (activity.chapterIndex == index) {
                                        e.value.user_chapter_info.subscribe_post = true
                                    }
                                    // borrow_remain_day is read from borrow_info only for
                                    // subscribe_type 2.
                                    if (detail.subscribe_info.subscribe_type == 2) {
                                        e.value.user_chapter_info.borrow_remain_day = detail.subscribe_info.borrow_info.borrow_remain_day
                                    }
                                }
                            }
                            for (v in activity.chapterList) {
                                if (v.chapter_info.id == detail.chapter_info.id) {
                                    v.user_chapter_info.is_unlock = true
                                    v.user_chapter_info.unlock_type = detail.subscribe_info.subscribe_type
                                    if (activity.chapterIndex == index) {
                                        v.user_chapter_info.subscribe_post = true
                                    }
                                    if (detail.subscribe_info.subscribe_type == 2) {
                                        v.user_chapter_info.borrow_remain_day = detail.subscribe_info.borrow_info.borrow_remain_day
                                    }
                                }
                            }
                            // The user and points returned with the content replace the local
                            // copies.
                            Sera.setUser(detail.user_info)
                            Sera.setPoints(detail.userPoint)
                            if (activity.chapterIndex == index) {
                                // The third argument is true unless the chapter detail is a
                                // preview.
                                activity.readerUtils.subscribeChapter(
                                    activity.bookIdProp, chapterId,
                                    if (detail.chapter_detail_info.isPreview) false else true,
                                    detail.subscribe_info.subscribe_type
                                )
                            }
                            if (activity.chapterIndex == index) {
                                Toast.singleToast(detail.chapter_info.chapter_title)
                            }
                            activity.readerUtils.unlockChapter(activity.bookIdProp, chapterId)
                            ReaderNavigator.unlockAuto(detail.subscribe_info.subscribe_type,
                                activity.bookIdProp, detail.chapter_info, detail.user_consume_coupon, NewReaderActivity.isAutoBuy(activity))
                        } else if (code == "041") {
                            Toast.singleToast(activity.getString(R.string.今日解锁章节已达上限))
                        }
                    }
                    activity.applyChapter(detail, 0)
                }
            } else {
                // Error 2 clears a logged-in user (id not 0), reloads book info and retries. Every
                // nonzero error then toasts the server message.
                if (error == 2) {
                    if (Sera.getUser().id != 0) {
                        Sera.setUser(UserInfo())
                        activity.readerUtils.loadBookInfo(activity.bookIdProp, false)
                    }
                    activity.applyRetry(index, chapterId)
                }
                Toast.singleToast(msg)
                activity.chapterSwitching = false
            }
        } catch (th: Exception) {
            activity.chapterSwitching = false
        }
        // These two steps run after success, after a server error and after a caught exception
        // alike.
        activity.mBinding.psl.关闭()
        activity.chapterFlags[chapterId] = false
    }

    override fun onError(ex: Throwable) {
        // Type 2 requests report failure through the holder. If holder is null nothing is shown,
        // but the flags below are still reset.
        if (type == 2) {
            if (holder != null) {
                // The holder's retry repeats processOrder with this callback's original arguments.
                holder.showLoadError(object : OnSeraCallBack<Int> {
                    override fun onResult(i: Int) {
                        activity.processOrder(type, index, chapterId, holder)
                    }
                })
            }
            if (holder != null) {
                holder.notifyChanged()
            }
        } else {
            activity.mBinding.psl.关闭()
            // The reload is offered only if the failed chapter is still the current one; otherwise
            // only 关闭 runs.
            if (activity.chapterIndex == index) {
                activity.mBinding.psl.出错重载(-1) { view ->
                    retryLoad(activity, type, index, chapterId, holder, view)
                }
            }
        }
        activity.chapterFlags[chapterId] = false
        activity.chapterSwitching = false
    }

    companion object {
        /**
         * Calls 加载 on psl before repeating processOrder with the original arguments; view is not
         * used.
         */
        private fun retryLoad(activity: NewReaderActivity, type: Int, index: Int,
                              chapterId: Int, holder: ReaderLoadHolder?, view: View?) {
            activity.mBinding.psl.加载()
            activity.processOrder(type, index, chapterId, holder)
        }
    }
}
