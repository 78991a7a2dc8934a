package perfect.planet.reader

import android.database.ContentObserver
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.u6fc0u52b1u89c6u9891Util1
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Day
import com.cyririx.lib.utils.Encrypt
import com.cyririx.lib.utils.Toast
import app.nav.BrandConfig
import common.UnlockTracker
import delegate.BindingDelegate
import holder.BaseBindingHolder
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.bean.章节内容
import perfect.planet.bean.订阅结果
import perfect.planet.databinding.NewActivityReaderBinding

class NewReaderActivity : FragmentActivity() {

    private lateinit var binding: NewActivityReaderBinding
    private lateinit var adUtil: u6fc0u52b1u89c6u9891Util1
    private var chapterContents: MutableMap<Int, 章节内容>
    private var chapterFlags: Map<Int, Boolean>
    private var chapterList: List<章节信息>
    private lateinit var readerUtils: ReaderNavigator
    private lateinit var bookInfo: SeraBookInfoByUser
    private var book: SeraBookInfo? = null
    private val bindingDelegate: BindingDelegate
    private lateinit var entryPoint: String
    private lateinit var source: String
    private var adHelper: BaseBindingHolder<*>? = null
    private var chapterIndex2: Int = 0
    private var lastPosition: Int = 0
    private var bottomBarHeight: Float = 0f
    private var brightnessObserver: ContentObserver? = null

    private var chapterSwitching: Boolean = false

    private fun subscribeChapter(chapterDetailBundle: 章节内容, unlockType: Int) {
        // Set before the request so other chapter switches are held off; every exit path below
        // resets it to false except a successful unlock of the requested chapter and the "040"
        // branch, where applyChapter or the opened pay or read-card flow takes over.
        chapterSwitching = true
        binding.psl.页面加载(0)
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("book_id", getBookId2())
        params.put("chapter_id", chapterDetailBundle.chapter_info.id)
        params.put("subscribe_type", unlockType)
        Http().json(
            Api.chapterSubscribe(),
            params,
            object : HttpCallBack {
                override fun onError(throwable: Throwable) {
                    chapterSwitching = false
                    binding.psl.关闭()
                }

                override fun onResult(result: String) {
                    try {
                        binding.psl.关闭()
                        val jsonObject = JSONObject(result)
                        val error = jsonObject.optInt("error")
                        val msg = jsonObject.optString("msg")
                        if (error == 0) {
                            val data = jsonObject.optString("data")
                            val subscribeResult = Gson().fromJson(data, 订阅结果::class.java)
                            // "000" is the only code that marks a chapter unlocked; the other
                            // known codes just clear the switching flag or open a purchase flow,
                            // and unknown codes are shown raw in a toast.
                            when (subscribeResult.subscribe_info.subscribe_code) {
                                "000" -> {
                                    Sera.setUser(subscribeResult.user_info)
                                    Sera.setPoints(subscribeResult.userPoint)
                                    // The unlock is copied into every cached chapter content with
                                    // the returned id, so the cached pages and the chapter list
                                    // stay in step with the server.
                                    for ((_, value) in chapterContents) {
                                        if (value.chapter_info.id == subscribeResult.chapter_info.id) {
                                            value.chapter_detail_info =
                                                subscribeResult.chapter_detail_info
                                            value.user_chapter_info.is_unlock = true
                                            value.user_chapter_info.unlock_type = unlockType
                                            value.user_chapter_info.subscribe_post = true
                                            // Unlock type 2 is a borrow, the only type that
                                            // carries a remaining borrow period.
                                            if (unlockType == 2) {
                                                value.user_chapter_info.borrow_remain_day =
                                                    subscribeResult.subscribe_info.borrow_info.borrow_remain_day
                                            }
                                        }
                                    }
                                    for (chapter in chapterList) {
                                        if (chapter.chapter_info.id == subscribeResult.chapter_info.id) {
                                            chapter.user_chapter_info.is_unlock = true
                                            chapter.user_chapter_info.unlock_type = unlockType
                                            chapter.user_chapter_info.subscribe_post = true
                                            if (unlockType == 2) {
                                                chapter.user_chapter_info.borrow_remain_day =
                                                    subscribeResult.subscribe_info.borrow_info.borrow_remain_day
                                            }
                                        }
                                    }
                                    // The UI is only updated when the server unlocked the chapter
                                    // that was asked for; a different id leaves the reader as is
                                    // and frees the switching flag.
                                    if (chapterDetailBundle.chapter_info.id == subscribeResult.chapter_info.id) {
                                        chapterDetailBundle.chapter_detail_info = subscribeResult.chapter_detail_info
                                        chapterDetailBundle.user_chapter_info.is_unlock = true
                                        chapterDetailBundle.user_chapter_info.unlock_type = unlockType
                                        chapterDetailBundle.user_chapter_info.subscribe_post = true
                                        if (unlockType == 2) {
                                            // The book's remaining borrow count is only refreshed
                                            // here, for the chapter on screen.
                                            bookInfo.borrow_num = subscribeResult.subscribe_info.borrow_info.borrow_remain_num
                                            chapterDetailBundle.user_chapter_info.borrow_remain_day =
                                                subscribeResult.subscribe_info.borrow_info.borrow_remain_day
                                        }
                                        // After a type 4 unlock by a user without auto-buy, the
                                        // auto-buy configuration is loaded and offered through a
                                        // dialog.
                                        if (unlockType == 4 && Sera.getUser().auto_buy == 0) {
                                            readerUtils.loadAutoConfig(
                                                getBookId(this@NewReaderActivity),
                                                DialogResultCallback(this@NewReaderActivity)
                                            )
                                        }
                                        readerUtils.subscribeChapter(
                                            getBookId(this@NewReaderActivity),
                                            getChapterId(this@NewReaderActivity),
                                            !subscribeResult.chapter_detail_info.isPreview,
                                            subscribeResult.subscribe_info.subscribe_type
                                        )
                                        // Mode 1 redraws the chapter with the unlocked text before
                                        // the unlock is reported.
                                        applyChapter(this@NewReaderActivity, chapterDetailBundle, 1)
                                        readerUtils.unlockChapter(
                                            getBookId(this@NewReaderActivity),
                                            getChapterId(this@NewReaderActivity)
                                        )
                                        Toast.singleToast(subscribeResult.chapter_info.chapter_title)
                                    } else {
                                        chapterSwitching = false
                                    }
                                    // The first argument is the chapter index, although
                                    // checkDeviceSign names it bookId; its -1 test therefore gates
                                    // on the index, and this runs for every "000" result, matched
                                    // chapter or not.
                                    checkDeviceSign(
                                        getChapterIndex(this@NewReaderActivity),
                                        chapterDetailBundle.chapter_info.id,
                                        "新阅读器-解锁异常",
                                        subscribeResult.chapter_detail_info.sign,
                                        "user_id = ${Sera.getUser().id};book_id = ${getBookId(this@NewReaderActivity)};chapter_id = ${chapterDetailBundle.chapter_info.id};subscribe_type = ${subscribeResult.subscribe_info.subscribe_type};"
                                    )
                                    // Type 1 unlocks are by ad; the server's daily ad-unlock
                                    // totals are stored against today's midnight so the local
                                    // quota matches.
                                    if (unlockType == 1 && subscribeResult.subscribe_info.ads_info != null) {
                                        Sera.今日可用广告解锁(
                                            Day.get().今天凌晨(),
                                            subscribeResult.subscribe_info.ads_info.unlock_num,
                                            subscribeResult.subscribe_info.ads_info.unlock_remain
                                        )
                                    }

                                    UnlockTracker.reportManualUnlock(
                                        unlockType,
                                        getBookId(this@NewReaderActivity),
                                        chapterDetailBundle.chapter_info,
                                        subscribeResult.user_consume_coupon,
                                        isAutoBuy(this@NewReaderActivity)
                                    )
                                }
                                "011" -> {
                                    chapterSwitching = false
                                    if (unlockType == 1) {
                                        if (subscribeResult.subscribe_info.ads_info != null) {
                                            Sera.今日可用广告解锁(
                                                Day.get().今天凌晨(),
                                                subscribeResult.subscribe_info.ads_info.unlock_num,
                                                subscribeResult.subscribe_info.ads_info.unlock_remain
                                            )
                                        }
                                    }
                                }
                                "021" -> {
                                    chapterSwitching = false
                                    // Code "021" means no borrows remain, so the local count is
                                    // zeroed.
                                    bookInfo.borrow_num = 0
                                }
                                "040" -> {
                                    // Code "040" opens either the read-card or the pay screen
                                    // depending on the brand; the switching flag stays set here.
                                    if (BrandConfig.supportsHalfUnlock()) {
                                        readerUtils.openReadCard(getBookId(this@NewReaderActivity))
                                        SeraAnalytics.get()
                                            .支付相关曝光(
                                                source,
                                                entryPoint,
                                                "VIP",
                                                "reader_unlock_half"
                                            )
                                    } else {
                                        readerUtils.openPay(getBookId(this@NewReaderActivity))
                                    }
                                }
                                "041" -> {
                                    chapterSwitching = false
                                    Toast.singleToast(this@NewReaderActivity.getString(R.string.今日解锁章节已达上限))
                                }
                                "042" -> {
                                    chapterSwitching = false
                                }
                                else -> {
                                    chapterSwitching = false
                                    Toast.singleToast("unlock error: ${subscribeResult.subscribe_info.subscribe_code}")
                                }
                            }
                        } else {
                            // Error 2 drops a logged-in user to an empty UserInfo and reloads the
                            // book, then reloads the current chapter for the logged-out state; any
                            // non-zero error still shows the server message.
                            if (error == 2) {
                                if (Sera.getUser().id != 0) {
                                    Sera.setUser(UserInfo())
                                    readerUtils.loadBookInfo(getBookId(this@NewReaderActivity), false)
                                }
                                reloadAfterLogin(
                                    this@NewReaderActivity,
                                    getChapterIndex(this@NewReaderActivity),
                                    getChapterId(this@NewReaderActivity)
                                )
                            }
                            Toast.singleToast(msg)
                            chapterSwitching = false
                        }
                    } catch (e: Exception) {
                        // A malformed response or a missing nested field lands here; the flag is
                        // cleared so the reader does not stay locked.
                        chapterSwitching = false
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    private fun reloadChapter(bookId: Int, chapterId : Int) {
        readerUtils.refreshToken(object : OnSeraCallBack<Int> {
            override fun onResult(result: Int, resultData: Int) {
                // Only a successful token refresh with result data 1 clears the cache and reloads;
                // other outcomes change nothing.
                if (result == 1 && resultData == 1) {
                    binding.psl.页面加载(-1)
                    binding.readerView.reset()
                    // Cached chapter contents were fetched with the old token and are dropped so
                    // they are fetched again.
                    chapterContents.clear()
                    reportChapterEvent(
                        this@NewReaderActivity,
                        5,
                        bookId,
                        chapterId
                    )
                }
            }
        })
    }

    private fun checkDeviceSign(bookId: Int, chapterId: Int, apiName: String, serverSign: String, serverResponse: String) {
        // Stays empty if building or hashing the raw sign throws, so the comparison below then
        // treats the device as mismatched.
        var sign = ""
        try {
            val md5Input = SignHelper.rawSign()
            // The raw sign is hashed twice with MD5; the server sign is expected in the same
            // double-hashed form.
            val md5 = Encrypt.md5(Encrypt.md5(md5Input))
            sign = md5
        } catch (e: Exception) {
        }

        try {
            // Reports whenever the local sign differs from the server's or the server sent none;
            // an empty local sign from a failed hash also differs unless the server's is empty
            // too.
            if (!TextUtils.equals(sign, serverSign) || TextUtils.isEmpty(serverSign)) {
                readerUtils.reportError(
                    sign,
                    apiName,
                    serverSign,
                    serverResponse
                )
            }
            //sign不一致且不为空时，刷新token并重新加载
            if (!TextUtils.equals(sign, serverSign) && !TextUtils.isEmpty(serverSign) && bookId != -1 && chapterId != 0) {
                reloadChapter(bookId, chapterId)
            }
        } catch (e: Exception) {
        }
    }

    private fun 点赞(chapterId: Int) {

        readerUtils.likeChapter(getBookId2(), chapterId, object : OnSeraCallBack<Int> {
            override fun onResult(result: Int, resultData: Int) {
                if (result == 1 && resultData == 1) {
                    // Reads the item at chapterIndex2 when the like result arrives, so it assumes
                    // the adapter still holds a NewReaderOther at that index.
                    val chapterDetailBundle = binding.readerView.adapter.getItems()[chapterIndex2] as NewReaderOther
                    // The count is only raised if the chapter was not already liked, so a repeated
                    // success cannot count twice.
                    if (chapterDetailBundle.getChapter().user_chapter_detail_info.have_zan == 0) {
                        chapterDetailBundle.getChapter().chapter_info.zan =
                            chapterDetailBundle.getChapter().chapter_info.zan + 1
                        chapterDetailBundle.getChapter().user_chapter_detail_info.have_zan = 1
                        chapterDetailBundle.refresh()
                        // The new like count and flag are copied to every cached content with the
                        // same chapter id so a reload shows them.
                        for ((_, value) in chapterContents) {
                            if (value.chapter_info.id == chapterDetailBundle.getChapter().chapter_info.id) {
                                value.chapter_info.zan =
                                    chapterDetailBundle.getChapter().chapter_info.zan
                                value.user_chapter_detail_info.have_zan =
                                    chapterDetailBundle.getChapter().user_chapter_detail_info.have_zan
                            }
                        }
                    }
                }
            }
        })
    }

}
