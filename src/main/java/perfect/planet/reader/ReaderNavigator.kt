/*
 * Acts as the reader screen's bridge to the rest of the app: it launches host-app screens, calls
 * the server, sends analytics and draws each page's header and footer. Screen launches reuse the
 * single Intent passed in, changing its component and adding extras before each startActivity
 * call. Server calls send user_id and token from Sera.getUser(). Results come back through
 * EventBus EventReader/EventBook events or an OnSeraCallBack, and most failures are swallowed. The
 * per-instance state is the logo bounds, a first-show flag and a per-book record of chapters
 * already counted.
 */
package perfect.planet.reader

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventReader
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Device
import com.cyririx.lib.utils.InitSDK
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.SDTQ
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast
import com.melvitix.reader.lib.novel.view.NovelView
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import app.nav.BrandConfig
import app.nav.ReaderNavigator as ListeningManager
import app.nav.MiddlePageManager
import novel.reader.TextLayout
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.书籍内容
import perfect.planet.bean.章节信息
import perfect.planet.listening.MusicService
import perfect.planet.views.ReaderBooksLayout
import floatwindow.PopupManager
import util.Dimens

/**
 * Holds one Intent for its whole lifetime, so extras put by an earlier open* call stay on it for
 * later launches unless a later call overwrites the same key.
 */
class ReaderNavigator(private val context: Context, private val intent: Intent) {

    /**
     * Left, top, right and bottom of the page logo as last drawn by setPageDrawer; it stays all
     * zeros until a logo has been drawn.
     */
    val bounds = FloatArray(4)
    /**
     * Set to false by the first reportChapterRead call, so the analytics event that carries the
     * intent's "flag" extra is sent once per instance.
     */
    private var firstShow = true
    /**
     * Maps book id to chapter id to true once reportChapterRead has counted that chapter; it is
     * only added to and never cleared, so it lasts as long as this instance.
     */
    private val chapterEndFlags = mutableMapOf<Int, MutableMap<Int, Boolean>>()

    // region 探索

    fun logTag(tag: String, level: Int, index: Int) {
    }

    /**
     * Shows the login toast before starting the login activity; the touch-point label goes in the
     * "触点" extra.
     */
    fun openLogin(触点标记: String) {
        Toast.singleToast(context.getString(R.string.请登录))
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.LoginDialogActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", 触点标记)
        context.startActivity(intent)
    }

    fun openBookDetail(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.BookDetailActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openReward(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.RewardActivity")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    /**
     * Picks the activity from the two ints. With chapterId 0 it opens the list screen for
     * chapter_id 0 whatever 是否发送 is. With a real chapter, 是否发送 0 opens KomentarActivity and any
     * other value opens the list.
     */
    fun openComments(bookId: Int, chapterId: Int, 是否发送: Int) {
        if (chapterId == 0) {
            intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.KomentarListActivity")
            intent.putExtra("chapter_id", 0)
        } else {
            if (是否发送 == 0) {
                intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.KomentarActivity")
            } else {
                intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.KomentarListActivity")
            }
            intent.putExtra("chapter_id", chapterId)
        }
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openUrge(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.UrgeActivity")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openNewTask() {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.NewTaskActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "task")
        context.startActivity(intent)
    }

    fun openReadCard(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".pay.ReadCardHalfActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "baonian")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    fun openPay(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".pay.NewPayActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "buy")
        intent.putExtra("bookId", bookId)
        context.startActivity(intent)
    }

    fun openYearPay(bookId: Int) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".pay.ActivityPayYear")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "baonian")
        intent.putExtra("book_id", bookId)
        context.startActivity(intent)
    }

    /**
     * Stores the book and chapter in Sera's shared fields before launching, so the media screen
     * reads them from there rather than from extras. setFlags replaces any flags already on the
     * shared intent.
     */
    fun openMedia(bookId: Int, chapterId: Int) {
        Sera.书ID = bookId
        Sera.章ID = chapterId
        SeraAnalytics.get().`音频按钮点击`("reader")
        intent.component = ComponentName(BrandConfig.packageName, "perfect.planet.media.MediaActivity")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    // 当前听书的书不是这本时，通知听书服务
    fun notifyListeningBookChanged(bookId: Int) {
        // Sends command 1 only when Sera.书ID names a different book. Calling it for the book
        // already stored there sends nothing.
        if (Sera.书ID != bookId) {
            val musicIntent = Intent(MusicService.broadcastAction)
            musicIntent.putExtra("command", 1)
            context.sendBroadcast(musicIntent)
        }
    }

    fun openReadRank() {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.ReadRankActivity")
        context.startActivity(intent)
    }

    fun shareBook(book: SeraBookInfo) {
        intent.component = ComponentName(BrandConfig.packageName, BrandConfig.packageName + ".ui.activity.ShareActivity")
        intent.putExtra("from", "NewReaderActivity")
        intent.putExtra("来源", "reader")
        intent.putExtra("触点", "share")
        intent.putExtra("book_id", book.id)
        intent.putExtra("book_thumb", book.thumb)
        intent.putExtra("book_title", book.title)
        context.startActivity(intent)
    }

    // endregion

    // region 跳转

    fun jumpToChapter(bookId: Int, chapterOrder: Int, chapterId: Int) {
        try {
            if (chapterOrder > 0) {
                // 按章节序号跳转
                EventBus.getDefault().post(EventReader<章节信息>(chapterOrder, 0))
                return
            }
            if (chapterId > 0) {
                // 按章节 ID 跳转
                EventBus.getDefault().post(EventReader<章节信息>(0, chapterId))
                return
            }
            // A guest has no saved position on the server, so the reader starts at chapter order
            // 1.
            if (Sera.getUser().id == 0) {
                EventBus.getDefault().post(EventReader<章节信息>(1, 0))
                return
            }
            // 从服务器获取用户上次阅读位置
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            // Every path below posts exactly one event: the server's chapter on success and (1, 0)
            // on a network error, a nonzero error code, a missing data object or a parse failure.
            Http().json(Api.getChapterId(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable?) {
                    EventBus.getDefault().post(EventReader<章节信息>(1, 0))
                }

                override fun onResult(string: String) {
                    try {
                        val result = JSONObject(string)
                        val error = result.optInt("error")
                        val msg = result.optString("msg")
                        if (error == 0) {
                            val data = result.optJSONObject("data")
                            // The !! and getJSONObject calls throw when a key is absent, and the
                            // catch below turns that into the (1, 0) fallback.
                            val userLastChapter = data!!.optJSONObject("user_last_chapter")
                            val chapterInfo = userLastChapter!!.getJSONObject("chapter_info")
                            val userChapterInfo = userLastChapter.getJSONObject("user_chapter_info")
                            val chapterOrder = chapterInfo.optInt("chapter_order")
                            val chapterId = chapterInfo.optInt("id")
                            val chapterTitle = chapterInfo.optString("chapter_title")
                            // The user is checked again when the reply arrives. If they logged out
                            // while the request was pending, the reader falls back to chapter
                            // order 1.
                            if (Sera.getUser().id > 0) {
                                EventBus.getDefault().post(EventReader<章节信息>(chapterOrder, chapterId))
                                return
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    EventBus.getDefault().post(EventReader<章节信息>(1, 0))
                }
            })
        } catch (ignored: Exception) {
            EventBus.getDefault().post(EventReader<章节信息>(1, 0))
        }
    }

    // endregion

    // region 数据

    fun loadBookInfo(bookId: Int, isLatest: Boolean) {
        try {
            // Clears the middle-page shown records and fetches again before each book load, so
            // middle pages are counted from scratch for this book.
            MiddlePageManager.clearShownRecords()
            MiddlePageManager.fetchMiddlePage()

            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            Http().json(Api.getBookInfo(), params, object : HttpCallBack() {
                override fun onResult(string: String) {
                    try {
                        val json = JSONObject(string)
                        val error = json.optInt("error")
                        val msg = json.optString("msg")
                        if (error == 0) {
                            val data = json.optString("data")
                            val bookBundle = Gson().fromJson(data, 书籍内容::class.java)
                            var code = 11
                            if (isLatest) {
                                // With isLatest, the first chapter in userChapterList is stored as
                                // the latest chapter. An empty list throws here and the catch
                                // posts 32 instead.
                                SeraCollectionBook_.设置最新章节(bookId, bookBundle.userChapterList[0].chapter_info.id)
                                code = 10
                            }
                            EventBus.getDefault().post(EventReader<章节信息>(code, bookBundle.bookInfo, bookBundle.userBookInfo, bookBundle.userChapterList as MutableList<章节信息>))
                        } else if (error == 2) {
                            Toast.singleToast(msg)
                            Sera.setUser(UserInfo())
                            loadBookInfo(bookId, isLatest)
                        } else {
                            // Other server errors show the message and post 31, but only when
                            // isLatest is true.
                            if (isLatest) {
                                Toast.singleToast(msg)
                                EventBus.getDefault().post(EventReader<章节信息>(31))
                            }
                        }
                    } catch (e: Exception) {
                        if (isLatest) {
                            EventBus.getDefault().post(EventReader<章节信息>(32))
                        }
                    }
                }

                override fun onError(ex: Throwable?) {
                    if (isLatest) {
                        EventBus.getDefault().post(EventReader<章节信息>(33))
                    }
                }
            })
        } catch (e: Exception) {
            if (isLatest) {
                EventBus.getDefault().post(EventReader<章节信息>(34))
            }
        }
    }

    /**
     * Runs four independent steps, each in its own try, so a failure in one does not stop the
     * next. The middle-page report and the first-show event run on every call. The chapterEndFlags
     * check comes next, and a chapter already recorded for this book returns before the
     * unlock-type analytics, so those fire at most once per chapter per book.
     */
    fun reportChapterRead(book: SeraBookInfo, chapter: 章节信息) {
        try {
            MiddlePageManager.reportShown(chapter.chapter_info, book.id)
        } catch (ignored: Exception) {
        }
        try {
            if (firstShow) {
                // Only this first event carries the launching intent's "flag" extra. It sends null
                // if the extra is missing.
                SeraAnalytics.get().`章节阅读`(intent.getStringExtra("flag"), book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id)
                firstShow = false
            }
        } catch (ignored: Exception) {
        }
        try {
            Log.i("zzs", book.id.toString() + " - " + chapter.chapter_info.id.toString() + " 章最后一页")
            // The inner map is created on first use and written back at 305, so the chapter is
            // recorded only when it was not already true.
            var bookChapterFlags: MutableMap<Int, Boolean>? = chapterEndFlags[book.id]
            if (bookChapterFlags == null) {
                bookChapterFlags = mutableMapOf()
            }
            if (bookChapterFlags[chapter.chapter_info.id] != null && bookChapterFlags[chapter.chapter_info.id] == true) {
                return
            }
            bookChapterFlags[chapter.chapter_info.id] = true
            chapterEndFlags[book.id] = bookChapterFlags
            Log.e("zzs", book.id.toString() + " - " + chapter.chapter_info.id.toString() + " 章最后一页")
        } catch (ignored: Exception) {
        }
        try {
            // A free book or a free chapter is reported with the free label and skips the unlock
            // checks, even if the chapter also carries unlock data.
            if (book.is_free == 1 || chapter.chapter_info.is_free == 1) {
                SeraAnalytics.get().`章节阅读`(book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id, "免费")
                return
            }
            // A paid chapter that is still locked sends nothing. Unlock types 1 to 4 each map to
            // their own label, and any other type sends nothing.
            if (!chapter.user_chapter_info.is_unlock) return
            when (chapter.user_chapter_info.unlock_type) {
                1 -> SeraAnalytics.get().`章节阅读`(book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id, "广告解锁")
                2 -> SeraAnalytics.get().`章节阅读`(book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id, "借阅解锁")
                3 -> SeraAnalytics.get().`章节阅读`(book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id, "SVIP")
                4 -> SeraAnalytics.get().`章节阅读`(book.id, chapter.chapter_info.chapter_order, chapter.chapter_info.id, "金币解锁")
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * bookId is not sent to the server; it only tags the title given to booksLayout. The
     * recommended list goes to Sera.推荐书籍 instead of the layout.
     */
    fun loadRecommendBooks(bookId: Int, booksLayout: ReaderBooksLayout) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            Http().json(Api.阅读器完结书承接弹窗(), params, object : HttpCallBack() {
                override fun onResult(string: String) {
                    try {
                        val result = JSONObject(string)
                        val error = result.optInt("error")
                        val msg = result.optString("msg")
                        if (error == 0) {
                            val data = result.optJSONObject("data")
                            if (data != null) {
                                val menuName = data.optString("menuName")
                                // An empty or missing menuName leaves the layout's current title
                                // unchanged.
                                if (menuName.length > 0) {
                                    booksLayout.setTitle(bookId, menuName)
                                }
                                val jsonArray = data.optJSONArray("recommendBook")
                                val books = mutableListOf<SDTQ<Int, String, String, Int>>()
                                if (jsonArray != null) {
                                    val pageSize = jsonArray.length()
                                    for (i in 0 until pageSize) {
                                        val jsonObject = jsonArray.optJSONObject(i)
                                        // Each entry packs id, title, thumb and a marker that is 1
                                        // only for index 0. Example: three books give markers 1,
                                        // 0, 0.
                                        val book = SDTQ(
                                            jsonObject.optInt("id"),
                                            jsonObject.optString("title"),
                                            jsonObject.optString("thumb"),
                                            if (i == 0) 1 else 0
                                        )
                                        books.add(i, book)
                                    }
                                    // Runs whenever the array exists, so an empty array still
                                    // passes an empty list; a missing array skips the call.
                                    Sera.推荐书籍(books)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Calls callBack.onResult(1, 1) only when auto_unlock_pop.is_auto_on equals 1. Any other
     * value, an error reply or a parse failure never calls back, so callers cannot tell "off" from
     * "failed".
     */
    fun loadAutoConfig(bookId: Int, callBack: OnSeraCallBack<Int>) {
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("book_id", bookId)
        Http().json(Api.autoConfig(), params, object : HttpCallBack() {
            override fun onResult(string: String) {
                try {
                    val result = JSONObject(string)
                    val error = result.optInt("error")
                    val msg = result.optString("msg")
                    if (error == 0) {
                        val data = result.optString("data")
                        // data and auto_unlock_pop are read as strings and parsed again, so each
                        // must hold JSON text. A missing key gives an empty string, and parsing
                        // that throws into the catch.
                        val jsonData = JSONObject(data)
                        val auto_buy = jsonData.optString("auto_unlock_pop")
                        val buy = JSONObject(auto_buy)
                        val is_auto_on = buy.optInt("is_auto_on")
                        val show_num = buy.optInt("show_num")
                        if (is_auto_on == 1) {
                            callBack.onResult(1, 1)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        })
    }

    // endregion

    // region 交互

    fun setPageDrawer(novelview: NovelView, pageLogo: Bitmap?, top: Float) {
        val paint = Paint()
        val fontBounds = Ref.FloatRef()
        val config = novelview.config
        novelview.setOnDraw { canvas, page ->
            val textColor = Color.parseColor(ReaderSettings.backgroundColors.second.replace("#", "#ae"))

            paint.reset()
            paint.isAntiAlias = true
            paint.color = textColor
            paint.textSize = Dimens.dp(14f).toFloat()
            // This is the distance from the vertical centre of the text to its baseline. Adding it
            // to a centre line gives the baseline that centres the text on that line.
            fontBounds.element = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

            // The baseline is centred in a 40dp header band that starts at top.
            val y = Dimens.dp(40f).toFloat() / 2 + top + fontBounds.element

            try {
                if (BrandConfig.isPageLogoEnabled() && pageLogo != null) {
                    // The logo is right-aligned to the screen width minus paddingRight, and its
                    // rectangle is saved in bounds for other code to read.
                    val logoLeft = (Screen.get().getWidth() - config.paddingRight - pageLogo.getWidth()).toFloat()
                    bounds[0] = logoLeft
                    bounds[1] = top
                    bounds[2] = (Screen.get().getWidth() - config.paddingRight).toFloat()
                    bounds[3] = (pageLogo.getHeight() + top).toFloat()
                    canvas.drawBitmap(pageLogo, logoLeft, top, paint)
                }
            } catch (e: Exception) {
            }

            // Only the first line that TextLayout.splitWord produces for the title is drawn.
            // layoutDirection 1 right-aligns it, and any other value left-aligns it at
            // paddingLeft.
            var text: String = TextLayout.splitWord(config, page.chapterTitle, paint)[0]
            val textX: Float
            if (config.layoutDirection == 1) {
                textX = canvas.width.toFloat() - config.paddingRight - paint.measureText(text)
            } else {
                textX = config.paddingLeft.toFloat()
            }
            if (pageLogo != null) {
                // 标题过长时截断，给右侧 logo 留出位置
                try {
                    // Each pass cuts the last four characters and appends "...", a net loss of one
                    // character. Example: "ABCDEFGHIJ" becomes "ABCDEF..." and then "ABCDE...".
                    // The post-decrement allows at most 11 passes. A title shorter than four
                    // characters makes substring throw, which the catch logs.
                    var length = 10
                    val availableWidth = (Screen.get().getWidth() - config.paddingLeft - config.paddingRight - pageLogo.getWidth()).toFloat()
                    while (length-- >= 0 && paint.measureText(text) > availableWidth) {
                        text = text.substring(0, text.lastIndex - 3)
                        text += "..."
                    }
                } catch (e: Exception) {
                    Log.e("zzs", e.printStackTrace().toString())
                }
            }
            canvas.drawText(text, textX, y, paint)

            paint.reset()
            paint.isAntiAlias = true
            paint.color = textColor
            paint.textSize = Dimens.dp(10f).toFloat()
            fontBounds.element = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

            // The footer baseline sits 22dp above the canvas bottom, plus the centring offset,
            // plus another 10dp. Progress is drawn 20dp from the left edge and the page counter
            // right-aligned 20dp from the right edge.
            val paddingDp = Dimens.dp(44f)
            val paddingY = paddingDp / 2
            val bottom = canvas.getHeight() - paddingY
            paint.setStyle(Paint.Style.FILL)

            val paddingY1 = Screen.get().dpToPx(10f)

            val totalProgress: Float
            // Each chapter is 100 / chapterCount percent. For example, with 10 chapters at
            // chapterPosition 2 and page 5 of 10, this gives 10 * 2 + 10 * 0.5 = 25.00. A
            // chapterCount or pageCount of 0 gives Infinity or NaN.
            val chapterProgress = 100f / page.chapterCount
            totalProgress = chapterProgress * page.chapterPosition
            // pagePosition is zero-based, so the last page of a chapter gives a full chapter's
            // share. Example: page 9 of 10 adds 100%.
            val chapterProgress1 = chapterProgress * ((page.pagePosition + 1).toFloat() / page.pageCount)
            val progress = "%.2f".format(totalProgress + chapterProgress1)

            text = progress + "%"
            canvas.drawText(text, Dimens.dp(20f).toFloat(), (bottom.toFloat() + fontBounds.element).toFloat() + paddingY1, paint)

            // Shows the one-based page number over the chapter's page count. Example: pagePosition
            // 4 and pageCount 10 give "5/10".
            text = (page.pagePosition + 1).toString() + "/" + page.pageCount
            val textWidth = paint.measureText(text)

            canvas.drawText(text, (canvas.getWidth() - textWidth - Dimens.dp(20f)).toFloat(), (bottom.toFloat() + fontBounds.element + paddingY1), paint)
        }
    }

    /**
     * Updates Sera's local auto-buy state only after the server returns error 0. On any failure
     * the local state is left as it was.
     */
    fun autoBuy(type: Int) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("type", type)
            Http().json(Api.AUTO_BUY(), params, object : HttpCallBack() {
                override fun onResult(string: String) {
                    try {
                        val baseBean = Gson().fromJson(string, BaseBean::class.java)
                        if (baseBean.error == 0) {
                            Sera.autoBuy(type)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses the context argument, not the field, for the toast strings. On success it posts
     * EventBook(5, enabled), where any type other than 1 counts as disabled.
     */
    fun setBookAutoBuy(context: Context, bookId: Int, type: Int, showToast: Boolean) {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            params.put("type", type)
            Http().json(Api.bookAutoBuy(), params, object : HttpCallBack() {
                override fun onResult(string: String) {
                    try {
                        val baseBean = Gson().fromJson(string, BaseBean::class.java)
                        if (baseBean.error == 0) {
                            EventBus.getDefault().post(EventBook(5, type == 1))
                            if (showToast) {
                                if (type == 1) {
                                    Toast.singleToast(context.getString(R.string.本书已启用自动解锁))
                                } else {
                                    Toast.singleToast(context.getString(R.string.本书已禁用自动解锁))
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            })
        } catch (ignored: Exception) {
        }
    }

    // endregion

    // region 阅读交互

    fun loadListening(book: SeraBookInfo, isDownload: Boolean, callBack: OnSeraCallBack<Int>) {
        if (book.open_speech == 1) {
            Sera.封面 = book.thumb
            Sera.书名 = book.title
            Sera.作者 = book.author
            Sera.书ID = book.id
            val key = "listening" + Sera.getUser().id + Sera.书ID
            val value = SP.get().getString(key)
            if (value != null) {
                // Trailing empty parts are dropped before counting. Example: "101,102," gives two
                // ids, so 章ID becomes 101, while "101," gives one id, so 章ID becomes 0. A
                // non-numeric first id throws NumberFormatException, and nothing here catches it.
                val chapterIdList = value.split(Regex(",")).dropLastWhile { it.isEmpty() }
                val chapterIdListSize = chapterIdList.toTypedArray().size
                if (chapterIdListSize > 1) {
                    val chapterIds = value.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    Sera.章ID = chapterIds[0].toInt()
                } else {
                    Sera.章ID = 0
                }
            } else {
                Sera.章ID = 0
            }
            // The callback fires only when isDownload is true, and only for books that passed the
            // open_speech check.
            if (isDownload) {
                callBack.onResult(1, 1)
            }
        }
    }

    /**
     * Shows the floating media window only when three things hold: the user has not tapped it
     * closed, a non-empty "last封面" is stored, and the user is logged in.
     */
    fun showMediaPop(activity: Activity) {
        if (!SP.get().getBoolean("isTapCloseMediaPop", false)) {
            val 媒体 = SP.get().getString("last封面", "")
            if (媒体.isNotEmpty() && Sera.getUser().id != 0) {
                PopupManager.getFloatWindow().show(activity)
            }
        }
    }

    /**
     * Acts only when the book is the one held in Sera.书ID. Every entry in MusicService.chapterList
     * with a matching id is marked unlocked, and its speech URL is fetched again. Duplicate ids
     * would each trigger a fetch.
     */
    fun unlockChapter(bookId: Int, chapterId: Int) {
        try {
            if (Sera.书ID == bookId) {
                val chapterCount = MusicService.chapterList.size
                for (i in 0 until chapterCount) {
                    if (chapterId == MusicService.chapterList[i].chapter_info.id) {
                        MusicService.chapterList[i].user_chapter_info.is_unlock = true
                        ListeningManager.fetchSpeechUrl(chapterId, bookId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // endregion

    // region Token

    fun refreshToken(callBack: OnSeraCallBack<Int>) {
        try {
            Sera.params().let { params ->
                params.put("user_id", Sera.getUser().id)
                params.put("token", Sera.getUser().token)
                params.put("site", App.get().getSite())
                // If reading the advertising id or the FCM token throws, the request is still sent
                // without whichever values were missing.
                try {
                    val gaid: String = InitSDK.get().getGAID()
                    params.put("google_ad_id", gaid)
                    val googleToken: String = InitSDK.get().getFCMToken()
                    params.put("google_device_token", googleToken)
                } catch (e: Exception) {
                }
                // On error 0 the sign and user are replaced before callBack.onResult(1, 1). The
                // callback is never called on failure.
                Http().get(Api.REFRESH_TOKEN(), params, object : HttpCallBack() {
                    override fun onResult(string: String) {
                        super.onResult(string)
                        try {
                            val result = JSONObject(string)
                            val error = result.optInt("error")
                            val msg = result.optString("msg")
                            if (error == 0) {
                                val data = result.optJSONObject("data")
                                Sera.setSign(data!!.optString("sign"))
                                Sera.setUser(Gson().fromJson(data.optString("user"), UserInfo::class.java))
                                callBack.onResult(1, 1)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends only for logged-in users, and the reply is ignored.
     */
    fun postChapter(bookId: Int, chapterId: Int) {
        if (Sera.getUser().id != 0) {
            Sera.params().let { params ->
                params.put("user_id", Sera.getUser().id)
                params.put("token", Sera.getUser().token)
                params.put("book_id", bookId)
                params.put("chapter_id", chapterId)
                Http().json(Api.postChapter1(), params, object : HttpCallBack() {
                    override fun onResult(string: String) {
                        super.onResult(string)
                    }
                })
            }
        }
    }

    fun reportError(sign: String?, errorName: String, key: String, log: String) {
        try {
            val userModel: String = Device.getAndroidSDK().toString() + "_" + Device.getDeviceModel()
            // Example: errorName "E", sign "s", key "k" and log "l" give
            // "ESIGN:s_|_MD5(SIGN):k_|_LOG:l". A null sign is written as the text "null".
            val data: String = errorName + "SIGN:" + sign + "_|_MD5(SIGN):" + key + "_|_LOG:" + log
            Sera.params().let { params ->
                params.put("user_id", Sera.getUser().id)
                params.put("token", Sera.getUser().token)
                params.put("site", App.get().getSite())
                params.put("user_model", userModel)
                params.put("type", "bookContentDecrypt")
                params.put("data", data)
                Http().json(Api.ERROR_LOG(), params, object : HttpCallBack() {})
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends only when is章 is true, and the reply is ignored. Unlike postChapter, it does not check
     * for a logged-in user.
     */
    fun subscribeChapter(bookId: Int, chapterId: Int, is章: Boolean, subscribeType: Int) {
        if (is章) {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            params.put("chapter_id", chapterId)
            params.put("subscribe_type", subscribeType)
            Http().json(Api.postChapter(), params, object : HttpCallBack() {
                override fun onResult(string: String) {
                    super.onResult(string)
                }
            })
        }
    }

    /**
     * Logged-in users only. The analytics "like" event and callBack.onResult(1, 1) both happen
     * only after the server returns error 0.
     */
    fun likeChapter(bookId: Int, chapterId: Int, callBack: OnSeraCallBack<Int>) {
        if (Sera.getUser().id != 0) {
            Sera.params().let { params ->
                params.put("user_id", Sera.getUser().id)
                params.put("token", Sera.getUser().token)
                params.put("book_id", bookId)
                params.put("chapter_id", chapterId)
                Http().json(Api.CHAPTER_DIG(), params, object : HttpCallBack() {
                    override fun onResult(string: String) {
                        super.onResult(string)
                        try {
                            val result = JSONObject(string)
                            if (result.optInt("error") == 0) {
                                SeraAnalytics.get().`章节`(bookId, chapterId, "like")
                                callBack.onResult(1, 1)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                })
            }
        }
    }

    // endregion

}
