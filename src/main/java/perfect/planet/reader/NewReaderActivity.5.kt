package perfect.planet.reader

import android.content.Intent
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.window.OnBackInvokedDispatcher

import androidx.fragment.app.FragmentActivity
import app.nav.BrandConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.u6fc0u52b1u89c6u9891Util1
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SwitchStatus
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventReader
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SDTQ
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.ReadTimer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import perfect.planet.bean.章节信息
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewActivityReaderBinding

/**
 * 新版阅读器 Activity
 */
class NewReaderActivity : FragmentActivity() {

    private lateinit var mBinding: NewActivityReaderBinding
    private lateinit var readerUtils: ReaderNavigator
    private lateinit var uAd: u6fc0u52b1u89c6u9891Util1
    private lateinit var 计时器: ReadTimer
    private lateinit var brightnessObserver: ContentObserver
    private lateinit var bookInfo: SeraBookInfoByUser
    private lateinit var book: SeraBookInfo
    private lateinit var extraText: String
    /** 章节列表（章节元数据） */
    private var chapterList: List<章节信息> = ArrayList()
    private var chapterFlags: Map<Int, Boolean> = HashMap()
    /** 章节内容，key为章节id */
    private var chapterContents: Map<Int, 章节内容> = HashMap()
    private var chapterIndex = 0    // 当前章节在 chapterList 中索引
    private var chapterIndex2 = 0

    private val bindingDelegate: de.c_2

    private val languageProp: de.c_2

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Passing 1 to requestWindowFeature drops the title bar, so it has to run before
        // setContentView installs the decor.
        requestWindowFeature(1)
        setContentView((NewActivityReaderBinding.inflate(getLayoutInflater()).also {
            mBinding = it
        }).getRoot())
        setTransparentStatusBar(this)
        if (ReaderSettings.isNightMode()) {
            applySystemUi(this, false)
        }else{
            applySystemUi(this, true)
        }

        // Flag 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and
        // blank-frames the page in the recents list.
        getWindow().addFlags(8192)
        Sera.广告超限或者广告失灵 = false
        // Intent extras must be read before the book-id check below, since getBookId2 depends on
        // them.
        readIntentExtras(getIntent())
        // 书籍ID为0时关闭页面
        if (getBookId2() == 0) {
            toFinish()
            return
        }
        prepareReader()
        //注册事件
        EventBus.getDefault().register(this)
        readerUtils = ReaderNavigator(this, getIntent())
        Sera.getViewHon(
            this,
            object : OnSeraCallBack {
                override fun onResult(i: Int, obj: Any?) {
                    onViewHon(i, (obj as Number).toInt())
                }

                fun onViewHon(i: Int, i2: Int) {
                    mBinding.menu.Init(this@NewReaderActivity.getWindow(), i2)
                    mBinding.chapters.attachWindow(this@NewReaderActivity.getWindow(), i2)
                    setScrollProgress(this@NewReaderActivity, i2.toFloat())
                    readerUtils.setPageDrawer(mBinding.readerView, null, getScale(this@NewReaderActivity))
                }
            })
        // This runs after register, so any reply delivered to this activity through EventBus can
        // reach onMessageEvent.
        EventBus.getDefault().post(EventBook(3))
        readerUtils.logTag("初始化", chapterIndex, getChapterId2())
        readerUtils.loadBookInfo(getBookId2(), true)
        // The order and id come from the intent. Once book data arrives, flag 10 in onMessageEvent
        // resolves them against the chapter list.
        readerUtils.jumpToChapter(getBookId2(), getChapterOrder2(), getChapterId2())

        //阅读页推荐书籍
        readerUtils.loadRecommendBooks(getBookId2(), mBinding.booksLay)
        init()
        //ReadTimer
        计时器 = ReadTimer(getBookId2())
        mBinding.popupAndFloatingFrame.initCouponData(
            "reader", "buy",
            getBookId2(), true, false, false
        )
        mBinding.popupAndFloatingFrame.setElevation(6f)
        readerUtils.stopMusic(getBookId2())
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { this.handleExit(this) }
        }
    }

    private fun 退出() {
        try {
            // 书籍信息未加载时直接关闭页面
            if (!this::book.isInitialized) {
                toFinish()
                return
            }
            if ((BrandConfig.isVelnomex()) &&
                !Sera.AB测试_阅读器收藏分流() && bookInfo.is_add.not()
            ) {
                showAddShelfDialog()
                return
            }

            // Brands not listed here first try the special-books panel. Exit stops only when the
            // list is non-empty and booksLay.show reports it was shown.
            if (
                !(BrandConfig.isWeread()) &&
                !(BrandConfig.isBeststory()) &&
                !(BrandConfig.isVelnomex())
            ) {
                var specialBooks: List<SDTQ<Int, String, String, Int>?>? = Sera.特供书籍(1)
                if ((specialBooks != null && specialBooks.size > 0) && mBinding.booksLay.show(
                        2, bookInfo.is_add, specialBooks
                    )
                ) {
                    return
                }
            }

            if ((BrandConfig.isBagus()) || (BrandConfig.isVelnomex())) {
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
                // A book already on the shelf exits, except a finished book may first show
                // recommendations when the finishBookPopup switch is 1. A book not on the shelf
                // asks to be added instead.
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
        EventBus.getDefault().post(EventBook(2, getChapterId2()))
        if ("deeplink" == getIntent().getStringExtra("flag")) {
            EventBus.getDefault().post(EventFinish("NewReaderActivity"))
        }
        EventBus.getDefault().unregister(this)
        // 计时器, bookInfo-free state and brightnessObserver are lateinit. If onCreate finished early
        // on book id 0, accessing them here throws UninitializedPropertyAccessException.
        计时器.dispose()
        contentResolver.unregisterContentObserver(brightnessObserver)
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        // 24 and 25 are the volume up and down key codes. Returning true swallows them so the
        // system volume does not change.
        if (i == 24) {
            return true
        } else if (i == 25) {
            return true
        } else if (i == 4) {
            if (mBinding.menu.isMenuShowing()) {
                mBinding.menu.Hide()
                return true
            }
            if (mBinding.chapters.isVisible()) {
                mBinding.chapters.hide()
                return true
            }
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭()
                // Closing the loading layer also releases the rewarded-video helper, so the ad
                // does not continue after the user backs out.
                uAd.onDestroy()
                return true
            }
            if (mBinding.dialog.isShowing()) {
                mBinding.dialog.dismiss()
                return true
            }
            退出()
            return true
        } else {
            return super.onKeyDown(i, keyEvent)
        }
    }


    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventReader<章节信息>) {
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
                    // When a chapter id is present, it takes priority over the cached order. If
                    // the id is not in the list, chapterIndex and the order are left unchanged.
                    if (getChapterId2() != 0) {
                        //按章节ID定位
                        var i = 0
                        val size: Int = this.chapterList.size - 1
                        if (i <= size) {
                            while (true) {
                                if (this.chapterList.get(i).chapter_info.id == getChapterId2()) {
                                    chapterIndex = i
                                    setChapterOrder(this.chapterList.get(i).chapter_info.chapter_order)
                                    break
                                }
                                if (i == size) break
                                i++
                            }
                        }
                    }else{
                        //按阅读器缓存的章节order定位
                        if (getChapterOrder2() == 0) return
                        // Chapter order is 1-based. For example, order 5 maps to index 4. This
                        // assumes chapterList is complete and ordered by chapter_order; an order
                        // beyond the list size throws, and the catch below only logs it.
                        chapterIndex = getChapterOrder2() - 1
                        setChapterId(this.chapterList[chapterIndex].chapter_info.id)
                    }
                    updateReaderView()
                }
                // Flag 11 rebinds the book data without relocating the chapter or redrawing.
                11 -> {
                    val book: SeraBookInfo = event.book
                    val bookInfo: SeraBookInfoByUser = event.bookInfo
                    val chapterList: List<章节信息> = event.chapters
                    bindBookData(book, bookInfo, chapterList)
                }
                20 -> {
                    //定位逻辑
                    if (event.chapterId != 0) {
                        setChapterId(event.chapterId)
                        val size2 = chapterList.size
                        if (size2 > 0) {
                            var size = 0
                            val count = chapterList.size - 1
                            if (size <= count) {
                                while (true) {
                                    if (chapterList.get(size).chapter_info.id == getChapterId2()) {
                                        chapterIndex = size
                                        setChapterOrder(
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
                        setChapterOrder(event.chapterOrder)
                        if (chapterList.isNotEmpty()){
                            // As with flag 10, order n maps to index n-1 and must be within the
                            // list.
                            chapterIndex = getChapterOrder2() -1
                            setChapterId(chapterList[chapterIndex].chapter_info.id)
                        }
                    }

                    // With an empty list there is nothing to draw yet. Flag 10 will draw once the
                    // chapters arrive.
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
                    // Flag 33 shows a retry state with code -1 rather than an error message.
                    mBinding.psl.出错重载(-1,{ view -> onRetryClicked(this,view)})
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

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent runs first so that later getIntent calls, such as the deeplink flag check in
        // onDestroy, see the new extras.
        setIntent(intent)
        if (intent != null) {
            readIntentExtras(intent)
            if (getBookId2() == 0) {
                toFinish()
                return
            }
            prepareReader()
            // readerUtils was built from the first intent, but the jump uses the freshly read ids.
            readerUtils.jumpToChapter(getBookId2(), getChapterOrder2(), getChapterId2())

            init()
        }
    }
}
