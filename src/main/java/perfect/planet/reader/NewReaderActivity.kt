package perfect.planet.reader

import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.nav.BrandConfig
import app.nav.MiddlePageManager
import com.cyririx.lib.ad.utils.u6fc0u52b1u89c6u9891Util1
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.ReadTimer
import holder.BaseBindingHolder
import kotlin.properties.Delegates
import perfect.planet.bean.章节内容
import perfect.planet.bean.章节信息
import perfect.planet.databinding.NewActivityReaderBinding

class NewReaderActivity : FragmentActivity(){

    private var bookId by Delegates.notNull<Int>()
    private var chapterId by Delegates.notNull<Int>()
    private var chapterOrder by Delegates.notNull<Int>()
    private var lastPosition = 0
    private var 章节序列 = 0
    private var pageIndex = 0
    private var 应用语言 by Delegates.notNull<Int>()
    private var chapterIndex2 = 0

    private lateinit var readTimer: ReadTimer
    private lateinit var adUtil: u6fc0u52b1u89c6u9891Util1

    private lateinit var book: SeraBookInfo
    private lateinit var bookInfo: SeraBookInfoByUser
    private var chapters: List<章节信息> = mutableListOf()
    private lateinit var mBinding: NewActivityReaderBinding
    private var adHelper : BaseBindingHolder<*>? = null
    private var bottomBarHeight = 0f
    private var chapterFlags = mutableMapOf<Int, Boolean>()
    private var chapterContents = mutableMapOf<Int, 章节内容>()
    private lateinit var readerUtils : ReaderNavigator
    private var audioUnlocked = false
    private lateinit var brightnessObserver: ContentObserver
    private var chapterSwitching = false

    /** 进入阅读器的来源页面与触点，用于日志与统计 */
    private lateinit var 来源: String
    private lateinit var 触点: String

    /** 更新标题、目录并上报阅读事件 */
    private fun updateReaderView() {
        // 章节序列 must be a valid index into chapters, or this lookup throws.
        mBinding.menu.setTitle(chapters[章节序列].chapter_info.chapter_title)
        mBinding.chapters.setChapter(chapterId)

        reportChapterEvent(0, 章节序列, chapterId)

        SeraAnalytics.get().阅读器(来源, 触点, bookId, chapters[章节序列].chapter_info.chapter_order, chapterId)
    }

    private fun readIntentExtras(intent: Intent) {
        // Missing extras fall back to 0 and false.
        bookId = intent.getIntExtra("bookId", 0)
        chapterId = intent.getIntExtra("chapterId", 0)
        chapterOrder = intent.getIntExtra("chapterOrder", 0)
        audioUnlocked = intent.getBooleanExtra("audioUnlock", false)
        // toString on a missing extra yields the text "null" rather than a null value, so 来源 and
        // 触点 are always initialised.
        来源 = intent.getStringExtra("来源").toString()
        触点 = intent.getStringExtra("触点").toString()

        Log.i("zzs", "阅读器: ${来源} 页面, 点击 ${触点} 按钮   book_id: ${bookId}   chapterOrder: $chapterOrder   chapterId: $chapterId")
    }

    private fun onChapterSelected(index: Int, chapterInfo: 章节信息) {
        // Set before the jump so that page callbacks fired by jumpToChapter can tell a menu jump
        // from normal paging; each jump starts at page 0.
        chapterSwitching = true
        pageIndex = 0
        章节序列 = chapters.indexOf(chapterInfo)
        chapterId = chapters[章节序列].chapter_info.id

        // Index comes from indexOf on the list, not from the passed index; if chapterInfo is not
        // in the list, indexOf gives -1 and the lookup below fails. When the jump returns false,
        // event 3 is reported for the new chapter.
        if (!mBinding.readerView.jumpToChapter(章节序列, pageIndex, -1)) {
            reportChapterEvent(3, chapters.indexOf(chapterInfo), chapters[章节序列].chapter_info.id)
        }
        // Any exception from the notification is swallowed so that a failure there never
        // interrupts switching chapters.
        try {
            MiddlePageManager.notifyChapterSelected()
        }catch (e: Exception) {

        }
    }

    private fun handleExit() {
        退出()
    }

    private fun onRetryClicked(v: View) {
        // Shows the loading state, then reloads book info for the same bookId; the second argument
        // is passed as true.
        mBinding.psl.加载()
        readerUtils.loadBookInfo(bookId, true)
    }

    private fun bindBookData(book: SeraBookInfo, userInfo: SeraBookInfoByUser, chapters: List<章节信息>) {
        this.book = book
        this.bookInfo = userInfo
        this.chapters = chapters

        // For these brands, auto unlock is forced on in the user info before it is handed to the
        // menu and chapter list below.
        if (BrandConfig.isBagus() || BrandConfig.isLivros()){
            userInfo.勾选自动解锁 = true
        }

        ReaderSettings.extra = book.subscribeMoneyAll
        mBinding.menu.setOpenSpeech(book.open_speech)
        // last() throws on an empty chapter list, so chapters must hold at least one entry here.
        mBinding.menu.bindBook(book, chapters.last().chapter_info)
        mBinding.menu.updateAutoBuyState(userInfo)
        mBinding.chapters.bindBookInfo(book, userInfo)
        mBinding.chapters.setChapters(chapters)

        readerUtils.initListening(book, 来源 == "media", object : OnSeraCallBack<Int> {
            override fun onResult(index: Int, total: Int) {
                // The menu and media popup are shown only when the callback reports index 1 of
                // total 1.
                if (index == 1 && total == 1) {
                    mBinding.menu.showMenu(userInfo.is_add)
                    readerUtils.showMediaPop(this@NewReaderActivity)
                }
            }
        })

        // Velnomex opens the menu and media popup right away and starts the guide with
        // bottomBarHeight; any exception is ignored so binding still finishes.
        try {
            if (BrandConfig.isVelnomex()) {
                mBinding.menu.showMenu(userInfo.is_add)
                readerUtils.showMediaPop(this)
                mBinding.guideLay.init(bottomBarHeight)
            }
        }catch (e:Exception){

        }
    }


    private fun setTransparentStatusBar(activity: FragmentActivity) {
        val window = activity.window
        // Drops the translucent flag and lets the window draw the bar background so the
        // transparent colour shows content behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // 处理刘海屏兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            // On API 28 and above, layout extends into the cutout area along the short edges.
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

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
        // Assigning replaces every earlier system UI flag on the decor view.
        activity.window.decorView.systemUiVisibility = flags
    }
}
