/*
 * Hosts a paged novel reader: it reads a book id and a chapter id or order from the launching
 * intent, asks ReaderNavigator for book data, and binds that data when an EventReader arrives on
 * EventBus. Chapter text is fetched through processOrder, decrypted in applyChapter, cached in
 * chapterContents by chapter index and handed to readerView as a NovelChapter. readerView then
 * calls onLoadChapter, which adds end-of-chapter, book-list and coupon pages, or turns a preview
 * chapter into a single unlock page. Unlock, like, reward-ad and login flows go through
 * subscribeChapter and the EventBus handlers, which patch chapterContents and chapterList in place
 * so both stay in step. chapterFlags (keyed by chapter id) and chapterSwitching mark content
 * requests in flight.
 */
package perfect.planet.reader

import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.FragmentActivity
import app.nav.BrandConfig
import app.nav.MiddlePageManager
import app.nav.ReaderNavigator as UnlockTracker
import com.google.gson.Gson
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.激励视频Util1
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SwitchStatus
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.bean.RechargeActivityBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraBookReadHistory_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventClick
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventCollection
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventMessage
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.event.EventReader
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Day
import com.cyririx.lib.utils.Encrypt
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.ReadTimer
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.SDTQ
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast
import icons.ReaderIcons
import kotlin.math.abs
import kotlin.properties.Delegates
import novel.base.BaseBindingHolder
import novel.base.HeaderItem
import novel.pager.ModelListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.bean.章节信息
import perfect.planet.bean.订阅结果
import perfect.planet.databinding.NewActivityReaderBinding
import floatwindow.PopupManager
import reader.layout.NovelChapter

/**
 * 新版阅读器 Activity
 */
class NewReaderActivity : FragmentActivity(){
    /*╔══════════════════════════════════════════════════════════╗
      ║                         全局变量                          ║
      ╚══════════════════════════════════════════════════════════╝*/

    private var bookId by Delegates.notNull<Int>()
    /**
     * Like bookId, reading chapterId before readIntentExtras assigns it throws
     * IllegalStateException, because a Delegates.notNull property has no default value.
     */
    private var chapterId by Delegates.notNull<Int>()
    /**
     * A 1-based chapter order. When no chapter id is known, the index is derived as chapterOrder -
     * 1, so order 5 selects chapterList[4].
     */
    private var chapterOrder by Delegates.notNull<Int>()
    /**
     * Adapter index of the page model that was tapped last. The like, comment, unlock and
     * reward-ad paths all cast adapter.items[lastPosition] back to the holder type they expect, so
     * it has to point at the tapped page when their callbacks run.
     */
    private var lastPosition = 0
    var chapterIndex = 0 //章节索引
    /**
     * Page within the current chapter at which applyChapter opens it for type 0. It is reset to 0
     * when a chapter is picked from the list, and set to the visible page before a login reload.
     */
    private var pageIndex = 0
    /**
     * Set from ReaderSettings.languageGroup in init() and passed to every NovelChapter, so it has
     * to be assigned before any chapter is built.
     */
    private var 应用语言 by Delegates.notNull<Int>()
    /**
     * Holds the first word position of the visible page, stored on login only when the flip type
     * is 6. applyChapter passes it to locateChapter so that mode reopens at the same word, not
     * just the same page.
     */
    private var chapterIndex2 = 0

    /**
     * Created in onCreate and again in onNewIntent. It is started in onResume, ended with the
     * user's id and token in onPause, and disposed in onDestroy.
     */
    private lateinit var 计时器: ReadTimer //阅读停留记录器
    /** 广告工具 */
    private var adUtil: 激励视频Util1? = null

    /**
     * book and bookInfo are assigned only by bindBookData. Reading either one earlier throws
     * UninitializedPropertyAccessException, which is why 退出 checks book.isInitialized first.
     */
    private lateinit var book: SeraBookInfo
    private lateinit var bookInfo: SeraBookInfoByUser
    /** 章节列表（章节元数据） */
    var chapterList: List<章节信息> = ArrayList()
    /**
     * Inflated and assigned in onCreate before any other view is touched.
     */
    lateinit var mBinding: NewActivityReaderBinding
    private var adHelper : BaseBindingHolder<*>? = null
    /**
     * Height in pixels reported through Sera.getViewHon. onLoadChapter subtracts it from the
     * screen height and every end-page holder receives it. Pages laid out before that callback
     * arrives use 0.
     */
    private var bottomBarHeight = 0f
    /**
     * Keyed by chapter id. The value is true while a content request for that chapter is in
     * flight, so onPrevLoadChapter and the page-model loader skip a second request for the same
     * id.
     */
    val chapterFlags = mutableMapOf<Int, Boolean>()
    /**
     * Keyed by chapter index (position in chapterList), not by chapter id. It holds content that
     * applyChapter has already decrypted, and processOrder serves from it without a network call.
     */
    val chapterContents = mutableMapOf<Int, 章节内容>()
    /**
     * Created in onCreate after EventBus registration. Book-info loading, navigation to other
     * pages and most reporting go through it.
     */
    lateinit var readerUtils : ReaderNavigator
    /**
     * Read from the "audioUnlock" extra and exposed through isAudioUnlocked.
     */
    private var audioUnlocked = false
    /**
     * Registered in init() for screen-brightness changes and unregistered in onDestroy only if it
     * was ever assigned.
     */
    private lateinit var brightnessObserver: ContentObserver
    // true while chapter content is being requested or decoded
    var chapterSwitching = false

    /** 进入阅读器的来源页面与触点，用于日志与统计 */
    private lateinit var 来源: String
    /**
     * Read from the intent like 来源. A missing extra becomes the text "null", because
     * readIntentExtras calls toString on the nullable result.
     */
    private lateinit var 触点: String

    private var adOnlyBook = false
    private lateinit var extraText: String
    var is小说加密成功_解密失败 = false
    /**
     * The lazy delegate captures bookId on first access, so a later bookId from onNewIntent is not
     * seen through this property.
     */
    val bookIdProp by lazy { bookId }
    /**
     * Page model that was visible at the last tap. onConfigChangedRepositionPage uses it to choose
     * the page to land on after the chapter is laid out again.
     */
    private var visibleModel: BaseBindingHolder<*>? = null

    /** 更新标题、目录并上报阅读事件 */
    private fun updateReaderView() {
        // chapterIndex must be a valid index into chapterList, or this lookup throws.
        mBinding.menu.setTitle(chapterList[chapterIndex].chapter_info.chapter_title)
        // Highlights the current chapter in the chapter list by its id.
        mBinding.chapters.setChapter(chapterId)

        // Type 0 asks for the current chapter. If it is cached, processOrder adds it at page 0;
        // otherwise ChapterLoadCallback receives type 0 together with the index.
        loadChapter(0, chapterIndex, chapterId)

        // Reports the open event with the order taken from chapterList, not from the chapterOrder
        // field.
        SeraAnalytics.get().阅读器(来源, 触点, bookId, chapterList[chapterIndex].chapter_info.chapter_order, chapterId)
    }

    /**
     * Copies the launch extras into the fields. Missing int extras become 0: a bookId of 0 makes
     * onCreate and onNewIntent close the page, and a chapterId of 0 makes the locating code in
     * onMessageEvent fall back to chapterOrder.
     */
    private fun readIntentExtras(intent: Intent) {
        bookId = intent.getIntExtra("bookId", 0)
        chapterId = intent.getIntExtra("chapterId", 0)
        chapterOrder = intent.getIntExtra("chapterOrder", 0)
        audioUnlocked = intent.getBooleanExtra("audioUnlock", false)
        来源 = intent.getStringExtra("来源").toString()
        触点 = intent.getStringExtra("触点").toString()

        Log.i("zzs", "阅读器: ${来源} 页面, 点击 ${触点} 按钮   book_id: ${bookId}   chapterOrder: $chapterOrder   chapterId: $chapterId")
    }

    /**
     * Called from the chapter list with an index and the picked chapter. It first tries
     * readerView.jumpToChapter to the first page of that chapter and fetches content only when the
     * jump is refused.
     */
    private fun onChapterSelected(index: Int, chapterInfo: 章节信息) {
        chapterSwitching = true
        pageIndex = 0
        chapterIndex = chapterList.indexOf(chapterInfo)
        chapterId = chapterList[chapterIndex].chapter_info.id

        // Index comes from indexOf on the list, not from the passed index; if chapterInfo is not
        // in the list, indexOf gives -1 and the lookup below fails. When the jump returns false,
        // the new chapter is loaded with type 3.
        if (!mBinding.readerView.jumpToChapter(chapterIndex, pageIndex, -1)) {
            // Type 3 shows the transparent loading layer in processOrder, and cached content is
            // placed at page 0.
            loadChapter(3, chapterList.indexOf(chapterInfo), chapterList[chapterIndex].chapter_info.id)
        }
        try {
            // An error from MiddlePageManager is swallowed, so a failed notification does not undo
            // the jump.
            MiddlePageManager.notifyChapterSelected()
        }catch (e: Exception) {

        }
    }

    /**
     * Both the back key and the API 33 back callback end here.
     */
    private fun handleExit() {
        退出()
    }

    /**
     * Shows the loading state and reloads book info; the result comes back as an EventReader with
     * flag 10 or an error flag.
     */
    private fun onRetryClicked(v: View) {
        mBinding.psl.加载()
        readerUtils.loadBookInfo(bookId, true)
    }

    /**
     * Stores the book, per-user state and chapter list delivered by EventReader flags 10 and 11,
     * then feeds them to the menu, the chapter list and the listening helper. chapters.last()
     * throws on an empty list. The caller's try block catches that, and the later steps of the
     * binding are skipped.
     */
    private fun bindBookData(book: SeraBookInfo, userInfo: SeraBookInfoByUser, chapters: List<章节信息>) {
        this.book = book
        this.bookInfo = userInfo
        this.chapterList = chapters

        // For these two brands auto-unlock starts checked on every bind, whatever state came with
        // userInfo.
        if (BrandConfig.isBagus || BrandConfig.isLivros){
            userInfo.勾选自动解锁 = true
        }

        // The book's total subscription price is kept in ReaderSettings.extra for other reader
        // parts to read.
        ReaderSettings.extra = book.subscribeMoneyAll
        mBinding.menu.setOpenSpeech(book.open_speech)
        mBinding.menu.bindBook(book, chapters.last().chapter_info)
        mBinding.menu.updateAutoBuyState(userInfo)
        mBinding.chapters.bindBook(book, userInfo)
        mBinding.chapters.setChapters(chapters)

        // The second argument is true only when the reader was opened from the "media" source. The
        // callback opens the menu and the media popup only for the result pair (1, 1).
        readerUtils.loadListening(book, 来源 == "media", object : OnSeraCallBack<Int> {
            override fun onResult(index: Int, total: Int) {
                if (index == 1 && total == 1) {
                    mBinding.menu.showMenu(userInfo.is_add)
                    readerUtils.showMediaPop(this@NewReaderActivity)
                }
            }
        })

        // Velnomex opens the menu and media popup right away and starts the guide with
        // bottomBarHeight; any exception is ignored so binding still finishes.
        try {
            // For isVelnomex the menu opens as soon as the book is bound, not only after a tap in
            // the middle third.
            if (BrandConfig.isVelnomex) {
                mBinding.menu.showMenu(userInfo.is_add)
                readerUtils.showMediaPop(this)
                mBinding.guideLay.init(bottomBarHeight)
            }
        }catch (e:Exception){

        }
    }


    /**
     * Lets content draw behind a transparent status bar. On Android P and later the window also
     * lays out into short-edge display cutouts.
     */
    private fun setTransparentStatusBar(activity: FragmentActivity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // 处理刘海屏兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    /**
     * Sets the decor view flags in one assignment, which replaces any earlier flags. The
     * light-status-bar pair is used only on Android M and later when lightStatusBar is true. Every
     * other case gets LAYOUT_STABLE with LAYOUT_FULLSCREEN and no light-status-bar flag, which is
     * what night mode asks for.
     */
    private fun applySystemUi(activity: FragmentActivity, lightStatusBar: Boolean) {
        val flags = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lightStatusBar) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                )
        activity.window.decorView.systemUiVisibility = flags
    }

    /**
     * Wires the reader view: tap handling per page type, the chapter-loading callbacks, the
     * end-of-chapter layout, menu actions, a brightness observer and the two book popups. It reads
     * ReaderSettings and bottomBarHeight when called. onNewIntent calls it again, so all these
     * listeners are installed again there.
     */
    private fun init() {
        //初始阅读器颜色
        val settings = ReaderSettings
        // The colours are also applied through ApplyThemeConfig, so the first layout already uses
        // the saved theme.
        val colors = settings.backgroundColors
        // The stored font size is twice the text size in sp, so 36 gives 18sp.
        val padding = (settings.fontSize / 2).toInt()
        mBinding.readerView.updateConfig(ApplyThemeConfig(colors, padding))
        // Recording the starting config lets onLoadChapter tell, through isConfigMatch, whether a
        // chapter is laid out with an unchanged config or again after a settings change.
        MiddlePageManager.recordTextConfig(mBinding.readerView.config)
        // Must be set before any chapter reaches NovelChapter.
        应用语言 = settings.languageGroup
        // Every tap on a page model first records its index in lastPosition, then branches on the
        // holder type and the tapped view id. model.index is assumed non-null.
        mBinding.readerView.adapter.setOnItemClickListener { view, model ->
            //更新最后一个阅读位置
            lastPosition = model.index!!
            // Only end-of-chapter pages and unlock pages react to taps; other holder types fall
            // out of the when.
            when (model) {
                is ReaderOtherHolder -> {
                    when (view.id) {
                        //点赞
                        R.id.like_btn -> {
                            // A user id of 0 means not logged in. The "like" touch point is later
                            // matched by the EventLogin handler, which calls 点赞 for the current
                            // chapter.
                            if (Sera.getUser().id == 0) {
                                //跳转登陆
                                readerUtils.openLogin("like")
                            } else {
                                // The tapped end page is read back by lastPosition, which was set
                                // a few lines above for this same tap.
                                val item = mBinding.readerView.adapter.items[lastPosition] as ReaderOtherHolder
                                // The count is raised and have_zan set before the server answers.
                                // When 点赞's callback later checks have_zan it is already 1, so the
                                // like is not counted twice.
                                if (item.chapter.user_chapter_detail_info.have_zan == 0) {
                                    点赞(item.chapter.chapter_info.id)
                                    item.chapter.chapter_info.zan = item.chapter.chapter_info.zan + 1
                                    item.chapter.user_chapter_detail_info.have_zan = 1
                                    item.update()
                                    // Every cached bean with the same chapter id gets the same
                                    // count, so a relayout built from chapterContents shows it
                                    // too.
                                    chapterContents.forEach {
                                        if (it.value.chapter_info.id ==
                                            item.chapter.chapter_info.id
                                        ) {
                                            it.value.chapter_info.zan = item.chapter.chapter_info.zan
                                            it.value.user_chapter_detail_info.have_zan =
                                                item.chapter.user_chapter_detail_info.have_zan
                                        }
                                    }
                                }
                            }
                        }
                        //打赏
                        R.id.reward_btn -> {
                            //跳转到打赏页面
                            readerUtils.openReward(bookId)
                        }
                        //评论
                        R.id.comment_btn -> {
                            // The comment count shown on the tapped end page is passed to the
                            // comments page.
                            val item = mBinding.readerView.adapter.items[lastPosition] as ReaderOtherHolder
                            //跳转至评论页面
                            readerUtils.openComments(
                                bookId,
                                chapterId,
                                item.chapter.chapter_info.comment
                            )
                        }
                    }
                }
                is ReaderUnlockItem -> {
                    when (view.id) {
                        R.id.ad_btn -> {
                            // Reward-ad unlocking is handled only for books with book_type 3.
                            if (book.book_type == 3) {
                                requestRewardAd()
                            }
                        }
                        //解锁
                        R.id.btn -> {
                            // Logged-out users are sent to login, and nothing is unlocked.
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("login")
                            } else {
                                // The chapter bean comes from the tapped unlock page.
                                // subscribeChapter patches it directly as well as the cached
                                // copies.
                                val p = mBinding.readerView.adapter.items[lastPosition] as ReaderUnlockItem
                                val chapterData = p.chapter
                                // Books of type 4 are unlocked by borrowing (unlock type 2) while
                                // the user has borrows left. The return skips the auto-unlock
                                // update and the paid unlock below.
                                if (book.book_type == 4) {
                                    if (bookInfo.borrow_num > 0) {
                                        subscribeChapter(chapterData, 2)
                                        return@setOnItemClickListener
                                    }
                                }
                                //自动解锁
                                if (BrandConfig.isTopNovel || BrandConfig.isLivros || BrandConfig.isVelnomex) {
                                    //是否勾选了自动解锁
                                    if (bookInfo.勾选自动解锁) {
                                        // For these brands the checkbox state is sent to the
                                        // server, 1 when checked and 0 when not, before each paid
                                        // unlock.
                                        readerUtils.setBookAutoBuy(this,
                                            bookId,1,true)
                                    } else {
                                        readerUtils.setBookAutoBuy(this,
                                            bookId,0,true)
                                    }
                                }
                                // Unlock type 4 is the paid unlock. When it succeeds and the
                                // account's auto_buy is 0, subscribeChapter loads the auto-buy
                                // config with a dialog callback.
                                subscribeChapter(chapterData, 4)
                            }
                        }
                        //每章自动解锁
                        R.id.auto_btn -> {
                            // For these brands the toggle only flips the per-book checkbox locally
                            // and redraws the pages. Other brands flip the account-wide auto_buy
                            // through Sera.autoBuy and report the new value.
                            if (BrandConfig.isTopNovel || BrandConfig.isLivros || BrandConfig.isVelnomex) {
                                //切换自动解锁勾选状态
                                if (bookInfo.勾选自动解锁) {
                                    bookInfo.勾选自动解锁 = false
                                } else {
                                    bookInfo.勾选自动解锁 = true
                                }
                                // A refresh redraws every unlock page, so all of them show the new
                                // checkbox state.
                                mBinding.readerView.adapter.refresh()
                            } else {
                                //每章自动解锁 切换
                                if (Sera.getUser().auto_buy == 0) {
                                    //自动开启
                                    Sera.autoBuy(1)
                                } else {
                                    //自动关闭
                                    Sera.autoBuy(0)
                                }
                                //只刷新UI
                                mBinding.readerView.adapter.refresh()
                                // The value read back from Sera after the toggle is what gets
                                // reported, not the value that was passed in.
                                readerUtils.autoBuy(Sera.getUser().auto_buy)
                                val p = mBinding.readerView.adapter.items[lastPosition] as ReaderUnlockItem
                                p.update()
                            }
                        }

                        R.id.task_btn -> {
                            // Opens the task page; nothing is unlocked here.
                            readerUtils.openNewTask()
                        }

                        //SVIP
                        R.id.svip_iv -> {
                            // The exposure is reported with the fixed position
                            // "reader_unlock_banner".
                            readerUtils.openYearPay(bookId)
                            SeraAnalytics.get().支付相关曝光(来源,触点,"VIP","reader_unlock_banner")
                        }
                    }
                }
            }
        }
        // Called when the reader needs the chapter before the current one. It fetches with type 1
        // only when the content can be read (free book, free chapter or chapter already unlocked),
        // no middle page is showing and no request for that chapter id is already in flight.
        mBinding.readerView.onPrevLoadChapter = { index, _ ->
            val chapterData = chapterList[index]
            if ((book.is_free == 1 ||
                        chapterData.chapter_info.is_free == 1 ||
                        chapterData.user_chapter_info.is_unlock) &&
                !(MiddlePageManager.isInMiddlePage()||chapterFlags[chapterData.chapter_info.id] == true)
            ) {
                loadChapter(1, index, chapterData.chapter_info.id)
            }
        }
        // Turns the laid-out pages of one chapter into its final page list. The last text page is
        // copied as a layout template, and the chapter's bean has to be in chapterContents under
        // chapter.position: applyChapter and processOrder's cached path put it there before adding
        // the chapter. A preview chapter becomes a single unlock page. Otherwise the end block is
        // merged into the last text page or placed on new pages, and the middle-page type decides
        // whether book rows or coupons join it.
        mBinding.readerView.onLoadChapter = { chapter, models ->
            val baseModels : MutableList<BaseBindingHolder<*>> = models.toMutableList()
            val config = mBinding.readerView.config
            val contentModel = baseModels.last()
            val h_item = contentModel.page.copy()
            val chapterData = chapterContents[chapter.position]!!
            run {
                // A preview chapter is one whose content still needs unlocking, so none of its
                // text pages are kept.
                if (chapterData.chapter_detail_info.isPreview) {
                    //需要订阅或付费
                    val headModel = baseModels.first()
                    val header = headModel.page.copy()
                    // The unlock item is built on a copy of the first page and replaces every text
                    // page, so a preview chapter has exactly one page.
                    val unlockItem = ReaderUnlockItem(header, book, bookInfo, chapterData)
                    baseModels.clear()
                    baseModels.add(0,unlockItem)
                    // Applies only to logged-in users when BrandConfig.isBagus is set. The
                    // read-card offer opens as the chapter is laid out, not on a tap.
                    if (Sera.getUser().id != 0 && BrandConfig.isBagus) {
                        if (book.book_type == 3) {
                            // For book_type 3 the offer also waits until today's remaining ad
                            // unlocks are used up.
                            val (可用次数, 剩余次数) = Sera.今日可用广告解锁()
                            if (剩余次数 <= 0 && chapterData.user_chapter_detail_info.discount_coupon > Sera.getUser().coupon_float) {
                                // The offer opens when the chapter's coupon price is above the
                                // user's coupon_float. For example, a price of 30 against 20 opens
                                // it, and 20 against 20 does not.
                                readerUtils.openReadCard(bookId)
                                SeraAnalytics.get()
                                    .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                            }
                        } else if (adOnlyBook) {
                            readerUtils.openReadCard(bookId)
                            SeraAnalytics.get()
                                .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                        } else if (chapterData.user_chapter_detail_info.discount_coupon > Sera.getUser().coupon_float) {
                            //付费书
                            readerUtils.openReadCard(bookId)
                            SeraAnalytics.get()
                                .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                        }
                    }
                } else {
                    // In this branch the chapter has full text, so chapter-end content is added
                    // after its pages.
                    val middlePageManager = MiddlePageManager
                    // The chapter takes the page at the cursor first; then, with an unchanged
                    // reader config, the cursor moves on for the next chapter. A changed config
                    // (the same chapter laid out again) only resets the manager's config.
                    val middlePage = middlePageManager.getPageForChapter(chapterData.chapter_info.id)
                    if (middlePageManager.isConfigMatch(config)) {
                        middlePageManager.updateCursor(chapter.title)
                    } else {
                        middlePageManager.recordTextConfig(config)
                    }
                    //页高
                    val screenHeight = Screen.get().getHeight()-bottomBarHeight-Screen.get().dpToPxInt(60F)
                    //剩余高度
                    val info = h_item.getRemainingHeight(config)
                    // screenHeight above is the usable page height: the screen height minus
                    // bottomBarHeight minus 60dp. h adds 10dp to the space left under the last
                    // text line, and h2 (170dp) is the height of the end block. For example, with
                    // a density of 1, a 1000px screen and a 100px bottom bar, screenHeight is 840.
                    val h = info + Screen.get().dpToPxInt(10F)
                    //页尾部分高度
                    val h2 = Screen.get().dpToPxInt(170F)
                    // First element of the pair from getPageForChapter: types 2 and 3 bring book
                    // rows, types 1 and 4 bring coupons, and any other type brings the end block
                    // alone. The second element is passed on to every holder as mSourceId.
                    val middlePageType = middlePage.first
                    Log.v("devdevdev","============================================================================")
                    Log.d("devdevdev","<<< 夹页类型 = ${middlePage.first}  游标 = ${middlePage.second}, ${chapterData.chapter_info.chapter_title} >>>")
                    // h1 (95dp) is the header above the book rows and itemHeight (131dp) is one
                    // book row. All of these heights are pixels from dpToPxInt.
                    val h1 = Screen.get().dpToPxInt(95F)
                    //推荐书籍 item 高度
                    val itemHeight = Screen.get().dpToPxInt(131F)
                    Log.e("阅读器","页高:${screenHeight}   剩余高度:${h}   页尾部分高度:${h2}   h1:${h1}   item高度:${itemHeight}")
                    // The current chapter logs at info level and preloaded chapters at error
                    // level, which makes the two easy to tell apart in the log.
                    if (chapterData.chapter_info.id == chapterId) {
                        Log.i("阅读器","${chapterData.chapter_info.chapter_title} --> 夹页类型:${middlePageType}")
                    } else {
                        Log.e("阅读器","${chapterData.chapter_info.chapter_title} --> 夹页类型:${middlePageType}")
                    }
                    // 剩余高度放不下章末部分时另起新页面，否则与最后一页内容组合
                    if (h < h2) {
                        // In this branch h < h2, so the end block does not fit under the last text
                        // line and goes on a new page. Types 1 and 4 skip the book and plain-end
                        // branches and fall through to the coupon layouts.
                        if (middlePageType != 1) {
                            if (middlePageType == 2 || middlePageType == 3) {
                                // Book rows that fit on a new page under the end block and the
                                // header. In dp, with screenHeight 700: (700 - 170 - 95) / 131 =
                                // 3.3, truncated to 3 books.
                                val bookCount = ((screenHeight - h2 - h1) / itemHeight).toInt()
                                Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n新页面T24： 章末操作部分+推荐书籍前 $bookCount 本")
                                // The end block and the books share one new page that is appended
                                // after the text pages. return@run skips the other layouts but
                                // still reaches the page numbering below.
                                baseModels.add(ReaderOtherHolder(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeEndBooks,
                                    bookCount,
                                    middlePageType,
                                    middlePage.second
                                ))
                                return@run
                            }
                            // Only types other than 1, 2, 3 and 4 reach this check, and they get
                            // the end block alone on a new page.
                            if (middlePageType != 4) {
                                Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n新页面T2： 章末操作部分")
                                baseModels.add(ReaderOtherHolder(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeEnd,
                                    mChapterFlag = middlePageType,
                                    mSourceId = middlePage.second
                                ))
                                return@run
                            }
                        }
                        // The end block and the coupon share one new page only when the page is
                        // taller than the end block plus 480dp. Otherwise each gets a page of its
                        // own.
                        if(screenHeight > h2 + Screen.get().dpToPxInt(480F)){
                            Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n新页面T23： 章末操作部分+优惠券部分")
                            baseModels.add(ReaderOtherHolder(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeEndCoupon,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            ))
                        }
                        else{
                            Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n新页面T2： 章末操作部分")
                            // The end block and the coupon each get a new page here, and the
                            // coupon page uses a second copy of the template.
                            baseModels.add(ReaderOtherHolder(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeEnd,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            ))
                            Log.i("阅读器","新页面T3： 优惠券部分")
                            baseModels.add(ReaderOtherHolder(
                                h_item.copy(),
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeCoupon,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            ))
                        }
                    }else{
                        // Here the end block fits under the last text line, so the last page model
                        // is replaced rather than a page added. models.size - 1 still points at
                        // it, because nothing has been removed from baseModels in this branch.
                        if (middlePageType != 1) {
                            if (middlePageType == 2 || middlePageType == 3) {
                                //当前页面可显示的推荐书籍数量
                                val display = (h - h2 - h1) / itemHeight
                                // display is the number of book rows left under the end block on
                                // the last page. More than 2 keeps them on that page. In dp, h =
                                // 800 gives (800 - 170 - 95) / 131, a little over 4, so rows stay
                                // on the last page; h = 500 gives about 1.8, so the books move to
                                // a page of their own.
                                if(display > 2){
                                    Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n组合页T124： 最后一页内容+章末操作部分+推荐书籍 $display 本")
                                    baseModels[models.size-1] = ReaderOtherHolder(
                                        h_item,
                                        bottomBarHeight,
                                        book,
                                        chapterData,
                                        ReaderSettings.typeLastEndBooks,
                                        display,
                                        middlePageType,
                                        middlePage.second
                                    )
                                    return@run
                                }
                                Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                                // Fewer than three rows fit, so the last page keeps only the text
                                // and the end block, and the books move to the new page added
                                // next.
                                baseModels[models.size-1] = ReaderOtherHolder(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeLastEnd,
                                    mChapterFlag = middlePageType,
                                    mSourceId = middlePage.second
                                )
                                //书籍
                                val page_4Item = ((screenHeight-h1)/itemHeight).toInt()
                                // A books-only page uses the whole usable height under the header.
                                // In dp, with screenHeight 700: (700 - 95) / 131 = 4.6, truncated
                                // to 4 books.
                                Log.i("阅读器","新页面T4： 推荐书籍 $page_4Item 本")
                                baseModels.add(ReaderOtherHolder(
                                    h_item.copy(),
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeBooks,
                                    page_4Item,
                                    middlePageType,
                                    middlePage.second
                                ))
                                return@run
                            }
                            if (middlePageType != 4) {
                                Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                                // This plain-end layout passes 0 as mChapterFlag, not
                                // middlePageType as the other layouts do.
                                baseModels[models.size-1] = ReaderOtherHolder(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeLastEnd,
                                    mChapterFlag = 0,
                                    mSourceId = middlePage.second
                                )
                                return@run
                            }
                        }
                        // The last page takes the end block and the coupon together only when more
                        // than the end block plus 480dp is left on it. Otherwise the coupon gets a
                        // new page.
                        if(h > h2 + Screen.get().dpToPxInt(480F)){
                            Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n组合页T123： 最后一页内容+章末操作部分+优惠券部分")
                            baseModels[models.size-1] = ReaderOtherHolder(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeLastEndCoupon,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            )
                        }else{
                            Log.i("阅读器","${chapterData.chapter_info.chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                            // The last page is replaced with text plus the end block, and the
                            // coupon is appended after it as a page of its own.
                            baseModels[models.size-1] = ReaderOtherHolder(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeLastEnd,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            )
                            //优惠券
                            Log.i("阅读器","新页面T3： 优惠券部分")
                            baseModels.add(ReaderOtherHolder(
                                h_item.copy(),
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeCoupon,
                                mChapterFlag = middlePageType,
                                mSourceId = middlePage.second
                            ))
                        }
                    }
                }
            }
            for(i in baseModels.indices){
                // Pages are numbered only after every replacement and addition, so pagePosition
                // runs from 0 to size - 1 over the final list. onPageChanged relies on this to
                // detect the last page.
                baseModels[i].page.pagePosition = i
                baseModels[i].page.pageCount = baseModels.size
            }
            baseModels
        }
        // Runs when the visible chapter changes. It moves chapterIndex and chapterId, shows the
        // title, and saves the book progress, the browsing record and the read history. Any
        // exception, for example a chapter missing from chapterContents, silently stops the
        // remaining steps.
        mBinding.readerView.onChapterChanged = {
            try {
                chapterIndex = it
                val chapter = chapterList[chapterIndex]
                chapterId = chapter.chapter_info.id
                mBinding.menu.setTitle(chapter.chapter_info.chapter_title)
                // Progress is saved on every chapter change, not only when the page closes.
                Sera.saveBook(book, chapter.chapter_info)
                Sera.书籍浏览记录(book, chapter.chapter_info)
                //记录到阅读历史
                SeraBookReadHistory_.add(book.id,
                    book.title,
                    book.thumb,
                    chapter.chapter_info.id,
                    chapter.chapter_info.chapter_title,
                    book.open_speech)
                // subscribe_post is set by subscribeChapter after an unlock, which already
                // reported the chapter itself. Here the flag is only cleared on both copies, so
                // the report is not sent a second time.
                if (chapter.user_chapter_info.subscribe_post) {
                    //更新章节内容
                    chapterContents.forEach {
                        if(it.value.chapter_info.id == chapterId){
                            it.value.user_chapter_info.subscribe_post = false
                        }
                    }
                    //更新章节列表
                    chapterList.forEach {
                        if(it.chapter_info.id == chapterId){
                            it.user_chapter_info.subscribe_post = false
                        }
                    }
                } else {
                    // Other chapters are reported with whether their cached content is full text
                    // (not a preview) and with type 0.
                    readerUtils.subscribeChapter(bookId,chapterId,
                        chapterContents[chapterIndex]!!.chapter_detail_info.isPreview.not(),0)
                }
            } catch (e: Exception) {
            }
        }
        // Reports the chapter as read when the last page of a chapter with more than one page is
        // shown. For example, with 5 pages, pagePosition 4 gives |5 - 4| = 1. A one-page chapter,
        // such as an unlock page, is never reported here.
        mBinding.readerView.onPageChanged = {
            if (it.pageCount > 1 && abs(it.pageCount - it.pagePosition) == 1) {
                readerUtils.reportChapterRead(book,chapterList[it.chapterPosition])
            }
        }
        mBinding.readerView.onTouchEvent = {
            mBinding.menu.isReaderShowing()
        }
        // Returns whether the tap was consumed, either by the top activity area or by the menu
        // area.
        mBinding.readerView.onClick = { x, y ->
            //点击了顶部活动区域
            val isClickTop = if(BrandConfig.isVelnomex){
                // readerUtils.bounds is read as x from bounds[0] to bounds[2] and y from bounds[1]
                // to bounds[3]. This area exists only when BrandConfig.isVelnomex is set.
                if(x in readerUtils.bounds[0]..readerUtils.bounds[2] &&
                    y in readerUtils.bounds[1]..readerUtils.bounds[3]
                ){
                    if (Sera.getUser().id == 0) {
                        readerUtils.openLogin("pay_svip")
                    } else {
                        mBinding.chongZhiHuoDongBtn2.onClick(bookId) // 打开充值活动对话框
                    }
                    true
                }else{
                    false
                }
            }else{
                false
            }
            //中间三分之一区域才响应，翻页模式 6 时全屏响应
            val isClickRange = if (mBinding.readerView.config.flipType != 6) {
                // With a 1080px wide view, third is 360, so taps from x = 360 to x = 720 (both
                // ends included) open the menu.
                val third = mBinding.readerView.width / 3F
                third <= x && x <= third * 2
            } else {
                true
            }
            if(isClickRange){
                //激活操作栏
                try {
                    mBinding.menu.showMenu(bookInfo.is_add)
                    readerUtils.showMediaPop(this)
                    mBinding.guideLay.init(bottomBarHeight)
                }catch (_: Exception){}
            }
            //每次点击直接保留记录
            try {
                // visibleModel is refreshed only here, on taps, so a later relayout repositions
                // relative to the page that was visible at the last tap.
                visibleModel = mBinding.readerView.visibleModel
            } catch (e: Exception) {
            }
            isClickTop || isClickRange
        }
        mBinding.readerView.onTop = {
            try {
                // Reaching the top of the first chapter is only logged.
                if (chapterId == chapterList.first().chapter_info.id) {
                    Log.d("dev", "到顶了")
                }
            } catch (e: Exception) {
            }
        }
        mBinding.readerView.onBottom = {
            try {
                // Reaching the bottom of the last chapter opens the urge page for this book. An
                // empty chapter list throws in last(), and that is swallowed.
                if (chapterId == chapterList.last().chapter_info.id) {
                    Log.d("dev", "到底了")
                    readerUtils.openUrge(bookId)
                }
            } catch (e: Exception) {
            }
        }
        // After a config change lays a chapter out again, returns the index of the page to show in
        // the new holders, or null. A text page is matched by the word range that holds its old
        // first word: an old first word at 1234 and a new page covering 1000..1299 selects that
        // page. End and unlock pages map to the first page of the same kind.
        mBinding.readerView.onConfigChangedRepositionPage = { _, holders ->
            val current = visibleModel
            when (current) {
                //正文页，按文字位置查找
                is HeaderItem -> {
                    var position: Int? = null
                    for ((index, model) in holders.withIndex()) {
                        val range = model.page.wordRange
                        val offset = current.page.firstWordPosition
                        if (range.first <= offset && offset <= range.last) {
                            position = index
                            break
                        }
                    }
                    position
                }
                //寻找第一个章末页
                is ReaderOtherHolder -> holders.withIndex().find { item -> item.value is ReaderOtherHolder }?.index
                //寻找第一个解锁item页
                is ReaderUnlockItem -> holders.withIndex().find { item -> item.value is ReaderUnlockItem }?.index
                else -> null
            }
        }
        //模型适配器
        val adapterData = ModelListAdapter(mBinding.readerView, ReaderPageModelFactory) { loadModel, i ->
            try {
                // When a loading placeholder for chapter i comes into view, its content is
                // requested with type 2 unless a request for that chapter id is already in flight.
                // A bad index is swallowed.
                if (chapterFlags[chapterList[i].chapter_info.id] != true) {
                    processOrder(2, i, chapterList[i].chapter_info.id, loadModel as ReaderLoadHolder)
                }
            } catch (e: Exception) {
            }
        }
        // Model set, model add and flip-end events from the reader go straight to the adapter.
        mBinding.readerView.onModelSet = adapterData::insertModelsAndScroll
        mBinding.readerView.onModelAdd = adapterData::insertModels
        mBinding.readerView.onFlipEnd = adapterData::refreshVisibleModel
        //设置菜单
        mBinding.menu.show(window, object : OnValueChangedListener {
            // Each menu action arrives as a numeric type with an optional value, and types not
            // listed are ignored. The colour actions (16, 13, 26, 25) choose the navigation-bar
            // colour from night mode and from whether the menu is showing.
            override fun onValueChanged(type: Int, value: Int) {
                when (type) {
                    //听书
                    24 -> {
                        try {
                            // Listening needs a logged-in user. After login the "Listening" touch
                            // point makes the EventLogin handler open it.
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("Listening")
                            } else {
                                readerUtils.openMedia(bookId, chapterId)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    //加入书架
                    23 -> {
                        //未登录去登录
                        if (Sera.getUser().id == 0) {
                            readerUtils.openLogin("collection0")
                            return
                        }
                        // A book that is already on the shelf is not added again.
                        if (bookInfo.is_add) {
                            return
                        } else {
                            addToFavorites(bookId,
                                chapterId)
                        }
                    }
                    22 -> {
                        // Spacing, size, margin and width actions each hand one config object to
                        // updateConfig, so the reader lays the text out again.
                        mBinding.readerView.updateConfig(ApplySpacingConfig)
                    }
                    //分享书籍
                    21 -> {
                        readerUtils.shareBook(book)
                    }
                    19 -> {
                        mBinding.readerView.updateConfig(ApplySizeConfig)
                    }
                    18 -> {
                        mBinding.readerView.updateConfig(ApplyMarginConfig)
                    }
                    17 -> {
                        mBinding.readerView.updateConfig(ApplyWidthConfig)
                    }
                    16 -> {
                        val colors = ReaderSettings.backgroundColors
                        // While the menu is showing, the navigation bar follows the menu's night
                        // or day colour. Otherwise it takes the first reading background colour.
                        if (mBinding.menu.isReaderShowing()) {
                            if (ReaderSettings.isNightMode) {
                                window.navigationBarColor = Color.parseColor("#333333")
                            } else {
                                window.navigationBarColor = Color.parseColor("#FFFFFF")
                            }
                        } else {
                            window.navigationBarColor = Color.parseColor(colors.first)
                        }
                        mBinding.readerView.updateConfig(ApplyColorConfig(colors))
                    }
                    27 -> {
                        try {
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("autobuy")
                                mBinding.menu.hide()
                            } else {
                                // value is the new auto-buy state chosen in the menu and is sent
                                // as is. Logged-out users get the login page and the menu closes
                                // instead.
                                readerUtils.setBookAutoBuy(this@NewReaderActivity,
                                    bookId,
                                    value,
                                    true)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    //夜间模式
                    26 -> {
                        if (ReaderSettings.isNightMode) {
                            window.navigationBarColor = Color.parseColor("#333333")
                        } else {
                            window.navigationBarColor = Color.parseColor("#FFFFFF")

                        }
                    }
                    25 -> {
                        // Restores the reading background colour on the navigation bar and closes
                        // the floating window.
                        window.navigationBarColor = Color.parseColor(ReaderSettings.backgroundColors.first)
                        PopupManager.getFloatWindow().dismiss()
                    }
                    //主题模式
                    13 -> {
                        val settings = ReaderSettings
                        if (settings.isNightMode) {
                            // Night mode applies the flags without the light status bar; day mode
                            // asks for it.
                            applySystemUi(this@NewReaderActivity, false)
                        } else {
                            applySystemUi(this@NewReaderActivity, true)
                        }
                        val colors = settings.backgroundColors
                        if (mBinding.menu.isReaderShowing()) {
                            if (settings.isNightMode) {
                                window.navigationBarColor = Color.parseColor("#333333")
                            } else {
                                window.navigationBarColor = Color.parseColor("#FFFFFF")

                            }
                        } else {
                            window.navigationBarColor = Color.parseColor(colors.first)
                        }
                        // Only the colours change here, and the recharge button switches to the
                        // matching night or day mode.
                        mBinding.readerView.updateConfig(ApplyColorOnlyConfig(colors))
                        mBinding.chongZhiHuoDongBtn2.setMode(settings.isNightMode)
                    }
                    //目录
                    12 -> {
                        // The chapter list opens scrolled to the current chapter id.
                        mBinding.chapters.showWithTheme(chapterId)
                    }
                    //退出阅读器
                    11 -> {handleExit()}
                    //评论
                    15 -> {
                        readerUtils.openComments(bookId,0,0)
                    }
                    else -> {
                    }
                }
            }
        })
        //监听亮度变化回调
        val handler = Handler()
        // The observer's Handler is created on the thread running init(), the main thread in
        // onCreate and onNewIntent. Only changes to the screen-brightness setting reach the menu,
        // and unreadable values are ignored.
        brightnessObserver =
            object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    super.onChange(selfChange, uri)
                    if (Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS) == uri) {
                        try {
                            val currentBrightness = Settings.System.getInt(
                                contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS
                            )
                            mBinding.menu.setBrightness(currentBrightness)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        // Passing true also reports changes to descendants of the brightness URI.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            true,
            brightnessObserver
        )
        // Taps in the chapter list go to onChapterSelected.
        mBinding.chapters.setItemClickListener(::onChapterSelected)
        //排行榜
        mBinding.rankPopLay.init(object :OnSeraCallBack<Int>{
            // Only the result pair (1, 0) opens the reading rank.
            override fun onResult(type: Int, value: Int?) {
                if(type == 1){
                    if(value ==0){
                        readerUtils.openReadRank()
                    }
                }
            }
        })
        //推荐书籍
        mBinding.booksLay.init(object :OnSeraCallBack<Int>{
            // Handles type 1 only. A positive id opens that book and closes this reader; -1 adds
            // this book to the shelf (logging in first with touch point "collection2") and closes;
            // 0 only closes.
            override fun onResult(type: Int, position: Int, targetBookId: Int) {
                if(type == 1){
                    if(targetBookId > 0){
                        //普通跳转
                        SeraAnalytics.get().书籍点击(position,targetBookId)
                        readerUtils.openBookDetail(targetBookId)
                        this@NewReaderActivity.toFinish()
                    }else if(targetBookId == -1){
                        //加入书架
                        if (Sera.getUser().id == 0) {
                            readerUtils.openLogin("collection2")
                            return
                        }
                        if (bookInfo.is_add) {
                            // A book already on the shelf just closes the reader.
                            this@NewReaderActivity.toFinish()
                            return
                        } else {
                            addToFavorites(bookId,
                                chapterId)
                            this@NewReaderActivity.toFinish()
                        }
                    }else if(targetBookId == 0){
                        this@NewReaderActivity.toFinish()
                    }
                }
            }
        })
    }

    /**
     * Shorthand for processOrder with no placeholder holder. page is the chapter index and page2
     * the chapter id.
     */
    private fun loadChapter(type: Int, page: Int, page2: Int) {
        processOrder(type, page, page2, null)
    }

    /**
     * Reloads the chapter from the server after the user changed: the reader's chapters and the
     * cached contents are dropped first, as after a login.
     */
    fun applyRetry(index: Int, chapterId: Int) {
        // Clearing the reader and the cache first means the chapter is rebuilt only from the new
        // content that loadChapter fetches.
        mBinding.psl.页面加载(-1)
        mBinding.readerView.clearChapters()
        chapterContents.clear()
        loadChapter(4, index, chapterId)
    }

    /**
     * Loads one chapter by index and id. The in-flight flag for the id is set first. Cached
     * content is added at once and clears the flags. Otherwise a content request is posted, and
     * ChapterLoadCallback receives the index, the activity, the id, the type and the holder. On an
     * empty chapter list or any exception the flags are cleared again.
     */
    fun processOrder(type: Int, index: Int, chapterId: Int, holder: ReaderLoadHolder?) {
        chapterSwitching = true
        // The request is logged only for the current chapter.
        if (index == chapterIndex) {
            readerUtils.logTag("调用内容接口", chapterIndex, chapterId)
        }
        try {
            chapterFlags[chapterId] = true
            // With no chapter list yet there is nothing to index, so nothing is loaded.
            if (chapterList.size < 1) {
                chapterFlags[chapterId] = false
                chapterSwitching = false
                return
            }
            when (type) {
                2 -> {
                    // Type 2 comes from a placeholder page, which shows its own spinner. Type 3
                    // comes from chapter selection and covers the page with a transparent loading
                    // layer.
                    holder?.showLoading()
                    holder?.notifyChanged()
                }

                3 -> {
                    mBinding.psl.页面加载(Color.parseColor("#00000000"))
                }
            }
            // chapterContents is keyed by index, so this lookup uses index, not chapterId.
            if (chapterContents[index] != null) {
                val bean = chapterContents[index]!!
                val novelChapter = NovelChapter(
                    bean.chapter_info.chapter_title,
                    bean.chapter_detail_info.content,
                    chapterList.size,
                    bean.index, 应用语言
                )
                when (type) {
                    0, 3 -> {
                        // Types 0 and 3 add the chapter at page 0. Every other type appends it
                        // without a page.
                        mBinding.readerView.addChapter(novelChapter, 0)
                    }

                    else -> {
                        mBinding.readerView.addChapter(novelChapter)
                    }
                }
                mBinding.psl.关闭()
                chapterFlags[chapterId] = false
                chapterSwitching = false
            } else {
                // The request carries the user id and token from Sera along with the book and
                // chapter ids.
                Http().json(
                    Api.getChapterContent(),
                    Sera.params().apply {
                        put("user_id", Sera.getUser().id)
                        put("token", Sera.getUser().token)
                        put("book_id", bookId)
                        put("chapter_id", chapterId)
                    },
                    ChapterLoadCallback(index, this, chapterId, type, holder)
                )
            }
        } catch (e: Exception) {
            // A failure clears both flags, so the chapter can be requested again.
            mBinding.psl.关闭()
            chapterFlags[chapterId] = false
            chapterSwitching = false
        }
    }

    /**
     * Forwards to Hare with the "reader" source.
     */
    private fun addToFavorites(category: Int, bookId: Int) {
        Hare.get().加收藏("reader", category, bookId)
    }

    /**
     * Shows a rewarded ad; a successful view unlocks the tapped chapter with unlock type 1.
     */
    private fun requestRewardAd() {
        val freeRewardAdMaxed: Boolean = Sera.今日不可用广告解锁()
        // When today's ad quota is used up, the method only shows a toast. It also sets the shared
        // ad-failure flag and redraws the pages, but only the first time.
        if (freeRewardAdMaxed) { //记录次数超过设置值
            Toast.singleLongToast(getString(R.string.今日广告已用完))
            if (!Sera.广告超限或者广告失灵) {
                Sera.广告超限或者广告失灵 = true
                mBinding.readerView.adapter.refresh()
            }
            return
        }
        // Returns while the loading layer is up, so repeated taps open at most one ad.
        if (mBinding.psl.加载中()) return
        mBinding.psl.加载(R.drawable.loading_black_bg)
        // The ad title comes from ReaderSettings.getRewardVideoTitle().
        val buildStr = ReaderSettings.getRewardVideoTitle()
        adUtil = 激励视频Util1(
            this,
            buildStr
        ) { showing, adLocation, resultInt ->
            mBinding.psl.关闭()
            if (showing) {
                // A shown ad clears the ad-failure flag even when its result does not unlock
                // anything.
                Sera.广告超限或者广告失灵 = false
                // Only result code 8 unlocks; the item at lastPosition is assumed to be a
                // ReaderUnlockItem and its chapter is subscribed with type 1.
                if (resultInt == 8) {
                    SeraAnalytics.get().广告激励(adLocation, "read")
                    val unlockItem = mBinding.readerView.adapter.items[lastPosition] as ReaderUnlockItem
                    subscribeChapter(unlockItem.chapter, 1)
                }
            } else {
                // A failed ad sets the flag and redraws, so unlock pages are drawn with the flag
                // set.
                Sera.广告超限或者广告失灵 = true
                mBinding.readerView.adapter.refresh()
                Toast.singleLongToast("AD load error")
            }
        }
        // openAD returns an id, which is reported as the ad click.
        val id: Int = adUtil!!.openAD()
        SeraAnalytics.get().点击广告(id, "read")
    }

    /**
     * Configures the empty, error-retry and loading states of psl, then starts the loading state
     * on a transparent background. onCreate and onNewIntent both call it before book data is
     * requested.
     */
    private fun showErrorStates() {
        mBinding.psl.init无数据(ReaderIcons.placeholder, R.string.无数据)
        mBinding.psl.init出错重载(
            ReaderIcons.placeholder,
            R.string.页面出错,
            R.string.重加载提示,
            R.string.重加载,
            ReaderSettings.gradientColors.first,
            ReaderSettings.gradientColors.second
        )
        mBinding.psl.init页面加载(ReaderIcons.loading)
        mBinding.psl.页面加载(Color.parseColor("#00000000"))
    }

    /**
     * Asks whether to add the book before leaving. Result 31 adds it (after login if needed) and
     * closes; 32 records a declined add and closes. If login is needed, the "collection1" touch
     * point makes the EventLogin handler add the book and close the page.
     */
    private fun showAddShelfDialog() {
        mBinding.dialog.showDialog(R.string.添加书架标题, R.string.添加书架提示, object :
            OnSeraCallBack<Int> {
            override fun onResult(type: Int) {
                when (type) {
                    31 -> {
                        if (Sera.getUser().id == 0) {
                            readerUtils.openLogin("collection1")
                        } else {
                            addToFavorites(getBookId(this@NewReaderActivity), getChapterId(this@NewReaderActivity))
                            toFinish()
                        }
                    }

                    32 -> {
                        SeraAnalytics.get().收藏("reader", getBookId(this@NewReaderActivity), true, false)
                        toFinish()
                    }
                }
            }
        })
    }

    /**
     * Decrypts a fetched chapter in place, caches it under its index and adds it to the reader.
     * Type 0 opens the current chapter at pageIndex, or at word chapterIndex2 in flip mode 6, and
     * appends any other chapter as a preload. Type 1 adds it at page 0 after an unlock. Any other
     * type only caches it. A failure is reported through checkDeviceSign with -1, which never
     * leads to a reload.
     */
    fun applyChapter(chapter: 章节内容, type: Int) {
        try {
            val key = ContentDecryptor.getKey()
            // Without a key nothing is decrypted or cached.
            if (key.isNullOrEmpty()) {
                return
            }
            val int2 = chapter.index
            if (chapterIndex == int2) {
                readerUtils.logTag("开始解析内容", chapterIndex, chapter.chapter_info.id)
            }
            // The bean's content is overwritten with its decrypted text, and that same bean is
            // what goes into chapterContents.
            chapter.chapter_detail_info.content = ContentDecryptor.decrypt(
                chapter.chapter_detail_info.content, key
            )
            chapterContents[chapter.index] = chapter
            val novelChapter = NovelChapter(
                chapter.chapter_info.chapter_title,
                chapter.chapter_detail_info.content,
                chapterList.size,
                chapter.index, 应用语言
            )
            when (type) {
                // Only the chapter at chapterIndex is opened at a position; other chapters of type
                // 0 are appended.
                0 -> if (chapterIndex == chapter.index) {
                    Log.v(
                        "onMessageEvent",
                        "装载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]   定位☞ 第 ${pageIndex} 页 第 ${chapterIndex2} 个"
                    )
                    // Flip type 6 positions by word through locateChapter; the other flip types
                    // position by page.
                    if (mBinding.readerView.config.flipType == 6) {
                        mBinding.readerView.locateChapter(novelChapter, pageIndex, chapterIndex2)
                    } else mBinding.readerView.addChapter(novelChapter, pageIndex)
                } else {
                    Log.e(
                        "onMessageEvent",
                        "预载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]"
                    )
                    mBinding.readerView.addChapter(novelChapter)
                }

                1 -> {
                    Log.v(
                        "onMessageEvent",
                        "装载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]   解锁"
                    )
                    // After an unlock the chapter is added at page 0.
                    mBinding.readerView.addChapter(novelChapter, 0)
                }
            }
            if (chapter.index == chapterIndex) {
                readerUtils.logTag("结束解析内容", chapterIndex, chapter.chapter_info.id)
            }
            // chapterSwitching is cleared whether or not the chapter was added to the view.
            chapterSwitching = false
        } catch (e: Exception) {
            checkDeviceSign(-1, 0, "新阅读器-解析异常", "", e.toString())
            chapterSwitching = false
        }
    }

    /**
     * Accessors used by callbacks and other classes. getBook and getBookInfo declare nullable
     * results, but the fields are lateinit, so calling them before bindBookData throws instead of
     * returning null.
     */
    companion object {
        fun isAudioUnlocked(activity: NewReaderActivity): Boolean = activity.audioUnlocked
        fun getBook(activity: NewReaderActivity): SeraBookInfo? = activity.book
        fun getBookId(activity: NewReaderActivity): Int = activity.bookId
        fun getBookInfo(activity: NewReaderActivity): SeraBookInfoByUser? = activity.bookInfo
        fun getChapterId(activity: NewReaderActivity): Int = activity.chapterId
        fun getChapterList(activity: NewReaderActivity): List<章节信息> = activity.chapterList
        fun getChapterIndex(activity: NewReaderActivity): Int = activity.chapterIndex
        fun isAutoBuy(activity: NewReaderActivity): Boolean = activity.bookInfo.勾选自动解锁
    }

    /**
     * Unlocks one chapter on the server with the given unlock type (1 after a reward ad, 2 by
     * borrowing, 4 as a paid unlock in the callers shown) and applies the answer. Error 0 carries
     * a subscribe code, and code "000" patches every copy of the chapter and then loads its full
     * text. Error 2 resets the local user when one is logged in and reloads the chapter through
     * applyRetry.
     */
    private fun subscribeChapter(chapterDetailBundle: 章节内容, unlockType: Int) {
        chapterSwitching = true
        // The loading layer stays up until the request ends, and onResult or onError closes it.
        mBinding.psl.页面加载(0)
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("book_id", bookId)
        params.put("chapter_id", chapterDetailBundle.chapter_info.id)
        params.put("subscribe_type", unlockType)
        Http().json(
            Api.chapterSubscribe(),
            params,
            object : HttpCallBack() {
                override fun onError(throwable: Throwable) {
                    chapterSwitching = false
                    mBinding.psl.关闭()
                }

                override fun onResult(result: String) {
                    try {
                        mBinding.psl.关闭()
                        val jsonObject = JSONObject(result)
                        val error = jsonObject.optInt("error")
                        val msg = jsonObject.optString("msg")
                        if (error == 0) {
                            val data = jsonObject.optString("data")
                            // The data field is parsed with Gson into 订阅结果; a missing
                            // subscribe_info throws, and the catch below clears chapterSwitching.
                            val subscribeResult = Gson().fromJson(data, 订阅结果::class.java)
                            when (subscribeResult.subscribe_info.subscribe_code) {
                                "000" -> {
                                    // On success the user and points returned by the server
                                    // replace the local ones before any chapter state changes.
                                    Sera.setUser(subscribeResult.user_info)
                                    Sera.setPoints(subscribeResult.userPoint)
                                    // Every cached bean with the returned chapter id gets the full
                                    // content and unlock state. subscribe_post = true tells
                                    // onChapterChanged that this chapter has already been
                                    // reported.
                                    for ((_, value) in chapterContents) {
                                        if (value.chapter_info.id == subscribeResult.chapter_info.id) {
                                            value.chapter_detail_info =
                                                subscribeResult.chapter_detail_info
                                            value.user_chapter_info.is_unlock = true
                                            value.user_chapter_info.unlock_type = unlockType
                                            value.user_chapter_info.subscribe_post = true
                                            if (unlockType == 2) {
                                                value.user_chapter_info.borrow_remain_day =
                                                    subscribeResult.subscribe_info.borrow_info.borrow_remain_day
                                            }
                                        }
                                    }
                                    // The chapter list entry is patched too, so onPrevLoadChapter
                                    // sees the chapter as unlocked and the chapter list shows it
                                    // that way.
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
                                    // The bean from the unlock page may be a different object from
                                    // the cached ones, so it is patched again. Only here does a
                                    // borrow also update bookInfo.borrow_num from the server's
                                    // remaining count.
                                    if (chapterDetailBundle.chapter_info.id == subscribeResult.chapter_info.id) {
                                        chapterDetailBundle.chapter_detail_info = subscribeResult.chapter_detail_info
                                        chapterDetailBundle.user_chapter_info.is_unlock = true
                                        chapterDetailBundle.user_chapter_info.unlock_type = unlockType
                                        chapterDetailBundle.user_chapter_info.subscribe_post = true
                                        if (unlockType == 2) {
                                            bookInfo.borrow_num = subscribeResult.subscribe_info.borrow_info.borrow_remain_num
                                            chapterDetailBundle.user_chapter_info.borrow_remain_day =
                                                subscribeResult.subscribe_info.borrow_info.borrow_remain_day
                                        }
                                        // After a paid unlock with account auto-buy off, the
                                        // auto-buy config is loaded with a dialog callback.
                                        if (unlockType == 4 && Sera.getUser().auto_buy == 0) {
                                            readerUtils.loadAutoConfig(
                                                getBookId(this@NewReaderActivity),
                                                AutoBuyDialogCallback(this@NewReaderActivity)
                                            )
                                        }
                                        readerUtils.subscribeChapter(
                                            getBookId(this@NewReaderActivity),
                                            getChapterId(this@NewReaderActivity),
                                            !subscribeResult.chapter_detail_info.isPreview,
                                            subscribeResult.subscribe_info.subscribe_type
                                        )
                                        // Type 1 adds the full chapter at page 0, and applyChapter
                                        // clears chapterSwitching.
                                        applyChapter(chapterDetailBundle, 1)
                                        readerUtils.unlockChapter(
                                            getBookId(this@NewReaderActivity),
                                            getChapterId(this@NewReaderActivity)
                                        )
                                        Toast.singleToast(subscribeResult.chapter_info.chapter_title)
                                    } else {
                                        // When the server unlocked a different chapter, nothing is
                                        // shown and only the switching flag is cleared.
                                        chapterSwitching = false
                                    }
                                    // The sign that came with the unlocked content is checked
                                    // against the device sign. A mismatch is reported with the
                                    // request details and may lead to a reload.
                                    checkDeviceSign(
                                        getChapterIndex(this@NewReaderActivity),
                                        chapterDetailBundle.chapter_info.id,
                                        "新阅读器-解锁异常",
                                        subscribeResult.chapter_detail_info.sign,
                                        "user_id = ${Sera.getUser().id};book_id = ${getBookId(this@NewReaderActivity)};chapter_id = ${chapterDetailBundle.chapter_info.id};subscribe_type = ${subscribeResult.subscribe_info.subscribe_type};"
                                    )
                                    // Ad unlocks store the server's daily counts, keyed to today's
                                    // midnight, for later quota checks in onLoadChapter and
                                    // requestRewardAd.
                                    if (unlockType == 1 && subscribeResult.subscribe_info.ads_info != null) {
                                        Sera.今日可用广告解锁(
                                            Day.get().今天凌晨(),
                                            subscribeResult.subscribe_info.ads_info.unlock_num,
                                            subscribeResult.subscribe_info.ads_info.unlock_remain
                                        )
                                    }

                                    // Every successful manual unlock is reported with its type,
                                    // the coupons consumed and the auto-buy checkbox state.
                                    UnlockTracker.reportManualUnlock(
                                        unlockType,
                                        getBookId(this@NewReaderActivity),
                                        chapterDetailBundle.chapter_info,
                                        subscribeResult.user_consume_coupon,
                                        isAutoBuy(this@NewReaderActivity)
                                    )
                                }
                                "011" -> {
                                    // Code "011" ends the switch and, for ad unlocks, still
                                    // updates the daily ad counts.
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
                                    // Setting borrows to 0 makes the next tap on the unlock button
                                    // skip the borrow branch.
                                    bookInfo.borrow_num = 0
                                }
                                "040" -> {
                                    // Brands that support half unlock get the read-card page; the
                                    // others get the pay page.
                                    if (BrandConfig.supportsHalfUnlock()) {
                                        readerUtils.openReadCard(getBookId(this@NewReaderActivity))
                                        SeraAnalytics.get()
                                            .支付相关曝光(
                                                来源,
                                                触点,
                                                "VIP",
                                                "reader_unlock_half"
                                            )
                                    } else {
                                        readerUtils.openPay(getBookId(this@NewReaderActivity))
                                    }
                                }
                                "041" -> {
                                    chapterSwitching = false
                                    // Code "041" shows the daily unlock limit message.
                                    Toast.singleToast(this@NewReaderActivity.getString(R.string.今日解锁章节已达上限))
                                }
                                "042" -> {
                                    chapterSwitching = false
                                }
                                else -> {
                                    chapterSwitching = false
                                    // Unknown codes are shown to the user as they came.
                                    Toast.singleToast("unlock error: ${subscribeResult.subscribe_info.subscribe_code}")
                                }
                            }
                        } else {
                            if (error == 2) {
                                if (Sera.getUser().id != 0) {
                                    // Error 2 with a logged-in user replaces the user with an
                                    // empty UserInfo and reloads book info without the loading
                                    // flag.
                                    Sera.setUser(UserInfo())
                                    readerUtils.loadBookInfo(getBookId(this@NewReaderActivity), false)
                                }
                                // The chapter is then cleared and fetched again with type 4, as
                                // after a login.
                                applyRetry(
                                    getChapterIndex(this@NewReaderActivity),
                                    getChapterId(this@NewReaderActivity)
                                )
                            }
                            Toast.singleToast(msg)
                            chapterSwitching = false
                        }
                    } catch (e: Exception) {
                        chapterSwitching = false
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Waits for a token refresh. Only the result pair (1, 1) clears the reader and the cache and
     * requests content with type 5.
     */
    private fun reloadChapter(bookId: Int, chapterId : Int) {
        readerUtils.refreshToken(object : OnSeraCallBack<Int> {
            override fun onResult(result: Int, resultData: Int) {
                if (result == 1 && resultData == 1) {
                    mBinding.psl.页面加载(-1)
                    mBinding.readerView.reset()
                    chapterContents.clear()
                    loadChapter(
                        5,
                        bookId,
                        chapterId
                    )
                }
            }
        })
    }

    /**
     * Compares a device sign, MD5 applied twice to SignHelper.rawSign(), with the sign sent by the
     * server. If computing it fails, sign stays empty, so any non-empty server sign counts as a
     * mismatch.
     */
    fun checkDeviceSign(bookId: Int, chapterId: Int, apiName: String, serverSign: String, serverResponse: String) {
        var sign = ""
        try {
            val md5Input = SignHelper.rawSign()
            val md5 = Encrypt.md5(Encrypt.md5(md5Input))
            sign = md5
        } catch (e: Exception) {
        }

        try {
            // A mismatch, or an empty server sign, is reported along with the API name and the
            // server response.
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
                // A reload needs a mismatch, a non-empty server sign, a bookId other than -1 and a
                // chapterId other than 0. applyChapter's -1 therefore only reports.
                reloadChapter(bookId, chapterId)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a like for the chapter. On success (1, 1) the like is counted on the last tapped end
     * page only if that page has not counted it yet. That is the case when the call comes from the
     * login handler, not from the like button.
     */
    private fun 点赞(chapterId: Int) {

        readerUtils.likeChapter(bookId, chapterId, object : OnSeraCallBack<Int> {
            override fun onResult(result: Int, resultData: Int) {
                if (result == 1 && resultData == 1) {
                    // Reads the last clicked item when the like result arrives, so it assumes
                    // the adapter still holds a ReaderOtherHolder at that index.
                    val chapterDetailBundle = mBinding.readerView.adapter.items[lastPosition] as ReaderOtherHolder
                    if (chapterDetailBundle.chapter.user_chapter_detail_info.have_zan == 0) {
                        chapterDetailBundle.chapter.chapter_info.zan =
                            chapterDetailBundle.chapter.chapter_info.zan + 1
                        chapterDetailBundle.chapter.user_chapter_detail_info.have_zan = 1
                        chapterDetailBundle.refresh()
                        // Cached beans with the same id are patched, so the count survives a
                        // relayout.
                        for ((_, value) in chapterContents) {
                            if (value.chapter_info.id == chapterDetailBundle.chapter.chapter_info.id) {
                                value.chapter_info.zan =
                                    chapterDetailBundle.chapter.chapter_info.zan
                                value.user_chapter_detail_info.have_zan =
                                    chapterDetailBundle.chapter.user_chapter_detail_info.have_zan
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets up the window and reads the intent, and closes at once for a book id of 0. Otherwise
     * EventBus is registered before readerUtils starts loading book info, and init() runs after
     * readerUtils exists because its listeners call it. bottomBarHeight arrives later through
     * getViewHon.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requestWindowFeature(1)
        // mBinding is assigned inside also, before setContentView gets the root.
        setContentView((NewActivityReaderBinding.inflate(getLayoutInflater()).also {
            mBinding = it
        }).getRoot())
        // The status-bar flags then follow night mode, as in menu action 13.
        setTransparentStatusBar(this)
        if (ReaderSettings.isNightMode) {
            applySystemUi(this, false)
        }else{
            applySystemUi(this, true)
        }

        getWindow().addFlags(8192)
        // The shared ad-failure flag starts false for each reader session.
        Sera.广告超限或者广告失灵 = false
        // Intent extras must be read before the book-id check below, since bookId is read from
        // them.
        readIntentExtras(getIntent())
        // 书籍ID为0时关闭页面
        if (bookId == 0) {
            // Finishing here skips the rest of setup, so the lateinit fields stay unset. onDestroy
            // checks them before use.
            toFinish()
            return
        }
        // The loading state stays up until book data or an error arrives.
        showErrorStates()
        //注册事件
        EventBus.getDefault().register(this)
        // readerUtils gets the activity and its launch intent.
        readerUtils = ReaderNavigator(this, getIntent())
        Sera.getViewHon(
            this,
            object : OnSeraCallBack<Int> {
                override fun onResult(i: Int, obj: Int?) {
                    onViewHon(i, (obj as Number).toInt())
                }

                fun onViewHon(i: Int, i2: Int) {
                    mBinding.menu.init(this@NewReaderActivity.getWindow(), i2)
                    mBinding.chapters.attachWindow(this@NewReaderActivity.getWindow(), i2)
                    // From here on onLoadChapter subtracts the real bottom bar height, and the
                    // page drawer is set up with it and no bitmap.
                    bottomBarHeight = i2.toFloat()
                    readerUtils.setPageDrawer(mBinding.readerView, null, bottomBarHeight)
                }
            })
        // The EventBook handler in this class acts only on flag 5, so this post does nothing to
        // the activity itself.
        EventBus.getDefault().post(EventBook(3))
        readerUtils.logTag("初始化", chapterIndex, chapterId)
        // The book info answer arrives as an EventReader. jumpToChapter uses the order and id from
        // the intent.
        readerUtils.loadBookInfo(bookId, true)
        readerUtils.jumpToChapter(bookId, chapterOrder, chapterId)

        //阅读页推荐书籍
        readerUtils.loadRecommendBooks(bookId, mBinding.booksLay)
        // init() reads bottomBarHeight as it stands, which may still be 0 here.
        init()
        //ReadTimer
        计时器 = ReadTimer(bookId)
        // Loads coupon data for the "reader" and "buy" context of this book.
        mBinding.popupAndFloatingFrame.initCouponData(
            "reader", "buy",
            bookId, true, false, false
        )
        mBinding.popupAndFloatingFrame.setElevation(6f)
        readerUtils.notifyListeningBookChanged(bookId)
        // On API 33 and later the system back callback also goes through handleExit.
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { this.handleExit() }
        }
    }

    /**
     * Decides what leaving the reader does, by brand. It may show the add-to-shelf dialog or a
     * book list in booksLay instead of closing, and booksLay.show returning true keeps the page
     * open. Any exception closes the page.
     */
    private fun 退出() {
        try {
            // 书籍信息未加载时直接关闭页面
            if (!this::book.isInitialized) {
                toFinish()
                return
            }
            // For isVelnomex the dialog comes first when the A/B flag is false and the book is not
            // on the shelf. Otherwise isVelnomex goes on to the hot-books list below.
            if ((BrandConfig.isVelnomex) &&
                !Sera.AB测试_阅读器收藏分流() && bookInfo.is_add.not()
            ) {
                showAddShelfDialog()
                return
            }

            if (
                !(BrandConfig.isWeread) &&
                !(BrandConfig.isBeststory) &&
                !(BrandConfig.isVelnomex)
            ) {
                // Brands other than these three first try the special-books list in mode 2.
                var specialBooks: List<SDTQ<Int, String, String, Int>?>? = Sera.特供书籍(1)
                if ((specialBooks != null && specialBooks.size > 0) && mBinding.booksLay.show(
                        2, bookInfo.is_add, specialBooks
                    )
                ) {
                    return
                }
            }

            if ((BrandConfig.isBagus) || (BrandConfig.isVelnomex)) {
                // isBagus and isVelnomex then try the hot-books list in mode 3, and close when it
                // is not shown.
                var tuijian: List<SDTQ<Int, String, String, Int>?>? = Sera.热门书籍()
                if ((tuijian != null && tuijian.size > 0) && mBinding.booksLay.show(
                        3,
                        bookInfo.is_add,
                        tuijian
                    )
                ) {
                    return
                }
                toFinish()
            } else {
                // The remaining brands close when the book is on the shelf. Before that, they
                // offer recommended books in mode 1, but only for a finished book when the stored
                // finishBookPopup switch is 1. Books not on the shelf get the dialog.
                if (bookInfo.is_add) {
                    if (book.is_finish == 1) {
                        val switchStatus: SwitchStatus =
                            SP.get().getObject("应用开关", SwitchStatus::class.java)
                        if (switchStatus.finishBookPopup == 1) {
                            val critical: List<SDTQ<Int, String, String, Int>?>? = Sera.推荐书籍()
                            if ((critical != null && critical.size > 0) && mBinding.booksLay.show(
                                    1, bookInfo.is_add, critical
                                )
                            ) {
                                return
                            }
                        }
                    }
                    toFinish()
                } else {
                    showAddShelfDialog()
                }
            }
        } catch (e: Exception) {
            toFinish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The last chapter id is posted with flag 2 before this activity unregisters.
        EventBus.getDefault().post(EventBook(2, chapterId))
        // Deep-link launches also post EventFinish with this class name.
        if ("deeplink" == getIntent().getStringExtra("flag")) {
            EventBus.getDefault().post(EventFinish("NewReaderActivity"))
        }
        EventBus.getDefault().unregister(this)
        // 计时器, bookInfo-free state and brightnessObserver are lateinit. If onCreate finished early
        // on book id 0 they were never set, so they are only released when initialised.
        if (this::计时器.isInitialized) {
            计时器.dispose()
        }
        if (this::brightnessObserver.isInitialized) {
            contentResolver.unregisterContentObserver(brightnessObserver)
        }
    }

    /**
     * Key codes 24 and 25 are consumed with no action. Code 4 closes the topmost open layer, in
     * this order: menu, chapter list, loading layer (destroying any ad), dialog. Only when none is
     * open does it run 退出. Every other code goes to the default handling.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == 24) {
            return true
        } else if (i == 25) {
            return true
        } else if (i == 4) {
            if (mBinding.menu.isReaderShowing()) {
                mBinding.menu.hide()
                return true
            }
            if (mBinding.chapters.isVisible()) {
                mBinding.chapters.hide()
                return true
            }
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭()
                adUtil?.onDestroy()
                return true
            }
            if (mBinding.dialog.isShowing()) {
                mBinding.dialog.hide()
                return true
            }
            退出()
            return true
        } else {
            return super.onKeyDown(i, keyEvent)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventReader<章节信息>) {
        // Handles book-data results on the main thread. Flag 10 binds the data and locates the
        // start chapter, 11 only rebinds, 20 moves to a chapter by id or order, and 31 to 34 show
        // error or retry states. Exceptions are printed and otherwise ignored.
        try {
            var log = "[" + event.flag +
                    "]" + when (event.flag) {
                10 ->"书籍信息方法"
                20 -> "章节定位方法"
                else -> "其他状态"
            } +"   "+ Format.formatDate(System.currentTimeMillis(), "MM-dd hh:mm:ss.SSS")
            com.cyririx.lib.utils.Log.i("zzs", log)
            when (event.flag) {
                10 -> {
                    val book: SeraBookInfo = event.book
                    val bookInfo: SeraBookInfoByUser = event.bookInfo
                    val chapterList: List<章节信息> = event.chapters
                    bindBookData(book, bookInfo, chapterList)
                    // Locating by id is a linear scan. If no chapter has that id, chapterIndex
                    // keeps its previous value.
                    if (chapterId != 0) {
                        //按章节ID定位
                        var i = 0
                        val size: Int = this.chapterList.size - 1
                        if (i <= size) {
                            while (true) {
                                if (this.chapterList.get(i).chapter_info.id == chapterId) {
                                    chapterIndex = i
                                    chapterOrder = this.chapterList.get(i).chapter_info.chapter_order
                                    break
                                }
                                if (i == size) break
                                i++
                            }
                        }
                    }else{
                        //按阅读器缓存的章节order定位
                        if (chapterOrder == 0) return
                        // With chapterOrder 0 as well, the return above leaves the reader view
                        // untouched. Otherwise the order is converted to an index, so order 1
                        // gives 0.
                        chapterIndex = chapterOrder - 1
                        chapterId = this.chapterList[chapterIndex].chapter_info.id
                    }
                    updateReaderView()
                }
                11 -> {
                    val book: SeraBookInfo = event.book
                    val bookInfo: SeraBookInfoByUser = event.bookInfo
                    val chapterList: List<章节信息> = event.chapters
                    // Flag 11 refreshes the bound data but does not move or reload the chapter.
                    bindBookData(book, bookInfo, chapterList)
                }
                20 -> {
                    //定位逻辑
                    if (event.chapterId != 0) {
                        // The same scan as flag 10, but against the chapter list already bound.
                        // With an empty list chapterId changes and chapterIndex does not.
                        chapterId = event.chapterId
                        val size2 = chapterList.size
                        if (size2 > 0) {
                            var size = 0
                            val count = chapterList.size - 1
                            if (size <= count) {
                                while (true) {
                                    if (chapterList.get(size).chapter_info.id == chapterId) {
                                        chapterIndex = size
                                        chapterOrder = (
                                            chapterList.get(size).chapter_info.chapter_order
                                        )
                                        break
                                    }
                                    if (size == count) break
                                    size++
                                }
                            }

                        }
                    }else{
                        // Without an id the event's order is used. The index is derived only when
                        // a list exists to look the id up in.
                        chapterOrder = event.chapterOrder
                        if (chapterList.isNotEmpty()){
                            chapterIndex = chapterOrder -1
                            chapterId = chapterList[chapterIndex].chapter_info.id
                        }
                    }

                    if (chapterList.isNotEmpty()){
                        updateReaderView()
                    }
                }
                31 -> {
                    mBinding.psl.关闭()
                    mBinding.psl.解析异常("book data error")
                }
                32 -> {
                    mBinding.psl.关闭()
                    mBinding.psl.解析异常("load exception")
                }
                33 -> {
                    // The retry action reloads book info, whose result comes back as another
                    // EventReader.
                    mBinding.psl.出错重载(-1,{ view -> onRetryClicked(view)})
                }
                34 -> {
                    mBinding.psl.关闭()
                    mBinding.psl.解析异常("load exception")
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Reuses the activity for a new launch. It reads the new extras and closes for a book id of 0;
     * otherwise it resets the reader, the caches, the in-flight flags and the chapter list, starts
     * a new ReadTimer, reloads book info, jumps to the requested chapter and runs init() again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) {
            readIntentExtras(intent)
            if (bookId == 0) {
                toFinish()
                return
            }
            showErrorStates()
            mBinding.readerView.clearChapters()
            chapterContents.clear()
            chapterFlags.clear()
            // An empty list makes processOrder return early until the new book's chapters are
            // bound.
            chapterList = ArrayList()
            计时器 = ReadTimer(bookId)
            readerUtils.loadBookInfo(bookId, true)
            readerUtils.jumpToChapter(bookId, chapterOrder, chapterId)

            init()
        }
    }

    /*╔══════════════════════════════════════════════════════════╗
      ║                        生命周期                          ║
      ╚══════════════════════════════════════════════════════════╝*/
    /**
     * 页面暂停时记录最后阅读时间、会话结束提交时长
     */
    override fun onPause() {
        // Relies on 计时器 being set in onCreate. An activity that finishes inside onCreate is
        // destroyed without reaching onPause.
        super.onPause()
        //提交热度
        EventBus.getDefault().post(EventBook(4))
        //提交时长
        val params: HashMap<String, Any> = Sera.params()
        // The session time is sent with the current user's id and token. The reading position is
        // then saved through postChapter.
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        计时器.end(Sera.getUser().id, params)
        //记录上次阅读
        readerUtils.postChapter(bookId, chapterId)
        // The media popup is shown on every pause.
        readerUtils.showMediaPop(this)
    }

    /**
     * 页面可见时启动会话计时、隐藏工具票
     */
    override fun onResume() {
        PopupManager.getFloatWindow().dismiss()
        super.onResume()
        // The timer restarts on every return, and the menu is hidden.
        计时器.start()
        mBinding.menu.hide()
    }

    /**
     * 页面停止时 回滚中间页的计数
     */
    override fun onStop() {
        super.onStop()
        //回滚中间页的计数
        try {
            // Counts shown while the page was visible are rolled back in MiddlePageManager, and a
            // failure there is ignored.
            MiddlePageManager.rollbackShownCounts()
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭页面
     */
    fun toFinish() {
        // Every close path in this class goes through here.
        finish()
    }

    /**
     * ╔════════════════════════════════════════════════════════════════╗
     * ║                            事件总线                             ║
     * ╚════════════════════════════════════════════════════════════════╝
     */
    /*--------------------↓↓↓↓↓↓↓  页面关闭   ↓↓↓↓↓↓↓--------------------*/
    /**
     * 排行页面发起的关闭事件 (关闭当前页面)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventFinish) {
        // Only closes for these two flags; any other EventFinish is ignored.
        if (TextUtils.equals("UrgeActivity", event.flag) || TextUtils.equals("ReadRankFragment", event.flag)) {
            toFinish()
        }
    }

    /*--------------------↓↓↓↓↓↓↓  登录回调   ↓↓↓↓↓↓↓--------------------*/
    /**
     * 登录完成的回调 只有回调回来了，才能确定login.isLogin 是不是已经登录
     * 所以只能写这里面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        Log.i("zzs", "来源[" + event.来源 + "]   --> 触点[" + event.触点 + "]")
        // Only a successful login reloads anything; otherwise the rank popup is hidden. The touch
        // point decides the follow-up: collection adds the book (and closes for "collection1" and
        // "collection2"), like repeats 点赞, Listening opens audio, and pay_svip reopens the
        // recharge dialog. Other cases fall through to reloading the current chapter at the
        // visible page.
        if (event.login) {
            //登陆后刷新书籍信息
            readerUtils.loadBookInfo(bookId, false)

            //根据触点进行下一步
            if (!TextUtils.isEmpty(event.来源) && !TextUtils.isEmpty(event.触点)) {
                // A touch point such as "collection0" from the menu contains neither 1 nor 2, so
                // the page stays and the chapter reloads.
                if (TextUtils.equals(event.来源, "reader") && event.触点.contains("collection")) {
                    addToFavorites(bookId, chapterId)
                    if (event.触点.contains("1")) {
                        toFinish()
                        return
                    }
                    if (event.触点.contains("2")) {
                        toFinish()
                        return
                    }
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "like")) {
                    点赞(chapterId)
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "Listening")) {
                    // Listening returns before the reload, so the chapter is not fetched again.
                    readerUtils.openMedia(bookId, chapterId)
                    return
                } else if (TextUtils.equals(event.来源, "reward") && TextUtils.equals(event.触点, "reward")) {
                } else if (TextUtils.equals(event.来源, "comment") && TextUtils.equals(event.触点, "post")) {
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "autobuy")) {
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "pay_svip")) {
                    //发送广播给气泡
                    mBinding.chongZhiHuoDongBtn2.initData()
                    // pay_svip returns before the reload, the coupon refresh and the rank popup.
                    mBinding.chongZhiHuoDongBtn2.onClick(bookId)
                    return
                }

                //更新界
                if (mBinding.readerView.config.flipType == 6) {
                    // The visible page and, for flip type 6, its first word are kept so
                    // applyChapter can reopen the reloaded chapter at the same spot. The !!
                    // assumes a page is visible.
                    pageIndex = mBinding.readerView.visibleModel?.page?.pagePosition!!
                    chapterIndex2 = mBinding.readerView.visibleModel?.page?.firstWordPosition!!
                } else {
                    pageIndex = mBinding.readerView.visibleModel?.page?.pagePosition!!
                }
                val chapterTitle = mBinding.readerView.visibleModel?.page?.chapterTitle
                Log.i("zzs", "回调通知   第[$chapterIndex]章  $chapterTitle[${chapterId}]   定位☞ 第 $pageIndex 页 第 $chapterIndex2 个")
                mBinding.psl.页面加载(-1)
                mBinding.readerView.clearChapters()
                chapterContents.clear()
                // Type 4 fetches again after clearing, so the content and unlock state match the
                // logged-in user.
                loadChapter(4, chapterIndex, chapterId)
            }

            //优惠券
            mBinding.popupAndFloatingFrame.initCouponData(
                "reader",
                "buy",
                bookId,
                true,
                true,
                false
            )

            // 活动排行
            mBinding.rankPopLay.setVisibility(View.VISIBLE)
        } else {
            // Without a login the activity ranking stays hidden.
            mBinding.rankPopLay.setVisibility(View.GONE)
        }
    }

    /*--------------------↓↓↓↓↓↓↓  自动解锁设置   ↓↓↓↓↓↓↓--------------------*/
    /**
     * 自动解锁改变
     * 1.菜单中点击自动解锁
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Only flag 5 acts here. It sets both the numeric autoUnlock and the checkbox read by
        // unlock pages, then redraws the menu and the pages.
        if (event.flag == 5) {
            if (event.isAuto) {
                bookInfo.autoUnlock = 1
                bookInfo.勾选自动解锁 = true
            } else {
                bookInfo.autoUnlock = 0
                bookInfo.勾选自动解锁 = false
            }
            //更新设置面板自动解锁的显示
            mBinding.menu.updateAutoBuyState(bookInfo)
            mBinding.readerView.adapter.refresh()
        }
    }

    /*--------------------↓↓↓↓↓↓↓  EventClick   ↓↓↓↓↓↓↓--------------------*/
    /**
     * 书籍点击事件
     * 1.书籍列表; 列表中的书籍点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventClick) {
        if (TextUtils.equals(event.flag, "阅读器-中间页-书籍列表-书籍点击")) {
            //中间页-加收藏,阅读页 点击书籍 打开另一本书
            readerUtils.openBookDetail(event.bookId)
            toFinish()
        }
    }

    /*--------------------↓↓↓↓↓↓↓   余额变动     ↓↓↓↓↓↓↓--------------------*/
    /**
     * 余额变动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCoins) {
        // Any balance change redraws the reader pages.
        mBinding.readerView.adapter.refresh()
    }

    /*--------------------↓↓↓↓↓↓↓   优惠券     ↓↓↓↓↓↓↓--------------------*/
    /**
     * 优惠券状态更新，刷新优惠券
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDiscount) {
        try {
            //优惠券
            mBinding.popupAndFloatingFrame.initCouponData(
                "reader",
                "buy",
                bookId,
                true,
                false,
                false
            )
        } catch (e: Exception) {
        }
    }

    /*--------------------↓↓↓↓↓↓↓  支付成功    ↓↓↓↓↓↓↓--------------------*/
    /**
     * 支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPaySuccess) {
        try {
            // For user_type 1 the current chapter is cleared and fetched again with type 6 after a
            // payment.
            if (Sera.getUser().user_type == 1) {
                //刷新下当前章节页面
                mBinding.psl.页面加载(-1)
                mBinding.readerView.clearChapters()
                chapterContents.clear()
                loadChapter(6, chapterIndex, chapterId)
            }
        } catch (e: Exception) {
        }

        //支付成功清除买VIP、买币优惠券
        try {
            // A payment of the same kind as the active, unexpired coupon clears it. For the
            // primary and secondary brands only a discount below 1 clears it, so 0.8 clears the
            // coupon and 1.0 keeps it.
            val coupon = Sera.优惠券()
            if (coupon != null && coupon.getEndTime() > System.currentTimeMillis()) {
                if ((event.getEventPayBean().type == "vip" && Sera.优惠券类型() == "vip")) {
                    if (BrandConfig.isPrimaryBrand() || BrandConfig.isSecondaryBrand()) {
                        if (event.getEventPayBean().discount.toDouble() < 1) {
                            Sera.置空优惠券()
                            mBinding.popupAndFloatingFrame.setVisibility(View.GONE)
                        }
                    } else {
                        Sera.置空优惠券()
                        mBinding.popupAndFloatingFrame.setVisibility(View.GONE)
                    }
                }
                if ((event.getEventPayBean().type == "coins" && Sera.优惠券类型() == "coins")) {
                    if (BrandConfig.isPrimaryBrand() || BrandConfig.isSecondaryBrand()) {
                        if (event.getEventPayBean().discount.toDouble() < 1) {
                            Sera.置空优惠券()
                            mBinding.popupAndFloatingFrame.setVisibility(View.GONE)
                        }
                    } else {
                        Sera.置空优惠券()
                        mBinding.popupAndFloatingFrame.setVisibility(View.GONE)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /*--------------------↓↓↓↓↓↓↓  书籍收藏相关   ↓↓↓↓↓↓↓--------------------*/
    /**
     * 收藏/取消收藏 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCollection) {
        try {
            // Flag 1 with a positive id marks the book as on the shelf, which changes later
            // choices in 退出 and in the shelf actions. Flag -1 shows the failure message, and the
            // menu hides either way.
            if (event.flag == 1) {
                if (event.book.first > 0) {
                    bookInfo.is_add = true
                    mBinding.toast.showMessage(R.string.添加成功)
                }
            } else if (event.flag == -1) {
                mBinding.toast.showMessage(R.string.添加失败)
            }
            //刷新书籍列表
            mBinding.menu.hide()
            mBinding.booksLay.isShow()
        } catch (e: Exception) {
        }
    }

    /*--------------------↓↓↓↓↓↓↓  返回查询到的所有充值活动数据   ↓↓↓↓↓↓↓--------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<List<RechargeActivityBean>>) {
        try {
            // Flag 101 redraws the page drawer with the recharge button's bitmap and the current
            // bottom bar height. Flag 11 hands over activity data when present, and flag 13 clears
            // it.
            when (event.flag) {
                101 -> { //设置阅读页充值
                    readerUtils.setPageDrawer(
                        mBinding.readerView,
                        mBinding.chongZhiHuoDongBtn2.getBitmap(),
                        bottomBarHeight
                    )
                }

                11 -> {//返回查询到的所有充值活动数据
                    if (event.o != null) {
                        mBinding.chongZhiHuoDongBtn2.setData(event.o)
                    }
                }

                13 -> {//自定义支付面板关闭
                    mBinding.chongZhiHuoDongBtn2.setData(null)
                }
            }
        } catch (e: Exception) {
        }
    }


}
