package perfect.planet.reader

import android.database.ContentObserver
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.u6fc0u52b1u89c6u9891Util1
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.Toast
import icons.ReaderIcons
import reader.layout.NovelChapter
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.bean.章节信息
import perfect.planet.databinding.NewActivityReaderBinding

class NewReaderActivity : FragmentActivity() {
    private lateinit var binding: NewActivityReaderBinding
    private var lastPosition = 0
    private var chapterIndex = 0
    private var chapterIndex2 = 0
    private var pageIndex = 0
    private var adUtil: u6fc0u52b1u89c6u9891Util1? = null

    private lateinit var readerUtils: ReaderUtils
    private var bottomBarHeight = 0f

    private val languageProp by lazy { 1 }

    private var book: SeraBookInfo? = null
    private var bookInfo: SeraBookInfoByUser? = null
    private var chapterList = mutableListOf<章节信息>()
    private var chapterContents = mutableMapOf<Int, 章节内容>()
    private var chapterFlags = mutableMapOf<Int, Boolean>()
    var is小说加密成功_解密失败 = false


    private val bookIdProp by lazy { getBookId2() }

    private val chapterIdProp by lazy { getChapterId2() }

    private fun loadChapter(type: Int, page: Int, page2: Int) {
        loadChapterContent(type, page, page2, null)
    }

    private fun loadChapterContent(type: Int, index: Int, chapterId: Int, holder: ReaderLoadHolder?) {
        chapterSwitching = true
        if (index == chapterIndex) {
            readerUtils.logTag("调用内容接口", chapterIndex, chapterId)
        }
        try {
            // The flag for this chapterId is set before any work and cleared on every exit path
            // (empty list, cache hit, exception), so a stuck true value would keep the chapter
            // marked as in flight.
            chapterFlags[chapterId] = true
            // With no chapter list there is nothing to build a NovelChapter from, so the load is
            // abandoned and both busy markers are reset.
            if (chapterList.size < 1) {
                chapterFlags[chapterId] = false
                chapterSwitching = false
                return
            }
            when (type) {
                2 -> {
                    holder?.showLoading()
                    holder?.resetView()
                }

                3 -> {
                    binding.psl.页面加载(Color.parseColor("#00000000"))
                }
            }
            // A cached chapter is rendered directly without a network call; its content was
            // already decrypted in handleChapterDetail before being stored, so it must not be
            // decrypted again.
            if (chapterContents[index] != null) {
                val bean = chapterContents[index]!!
                val novelChapter = NovelChapter(
                    bean.chapter_info.chapter_title,
                    bean.chapter_detail_info.content,
                    chapterList.size,
                    bean.index, getLanguage()
                )
                // Types 0 and 3 insert the chapter positioned at page 0, while other types use the
                // default addChapter, as preloads do.
                when (type) {
                    0, 3 -> {
                        binding.readerView.addChapter(novelChapter, 0)
                    }

                    else -> {
                        binding.readerView.addChapter(novelChapter)
                    }
                }
                binding.psl.关闭()
                chapterFlags[chapterId] = false
                chapterSwitching = false
            } else {
                // On a cache miss the flags stay set here; ChapterLoadCallback receives index,
                // chapterId, type and holder so the response can be matched back to this request.
                Http().json(
                    Api.getChapterContent(),
                    Sera.params().apply {
                        put("user_id", Sera.getUser().id)
                        put("token", Sera.getUser().token)
                        put("book_id", getBookId2())
                        put("chapter_id", chapterId)
                    },
                    ChapterLoadCallback(index, this, chapterId, type, holder)
                )
            }
        } catch (e: Exception) {
            binding.psl.关闭()
            chapterFlags[chapterId] = false
            chapterSwitching = false
        }
    }

    private fun addToFavorites(category: Int, bookId: Int) {
        Hare.get().加收藏("reader", category, bookId)
    }

    private var audioUnlocked = false
    private fun requestRewardAd() {
        val freeRewardAdMaxed: Boolean = Sera.今日不可用广告解锁()
        // When the daily ad unlock limit is reached, the shared flag is set once and the adapter
        // refreshed only on the first transition, avoiding repeated refreshes.
        if (freeRewardAdMaxed) { //记录次数超过设置值
            Toast.singleLongToast(getString(R.string.今日广告已用完))
            if (!Sera.广告超限或者广告失灵) {
                Sera.广告超限或者广告失灵 = true
                binding.readerView.adapter.refresh()
            }
            return
        }
        // A loading overlay already showing means an ad request is in progress, so a second
        // request is ignored.
        if (binding.psl.加载中()) return
        binding.psl.加载(R.drawable.loading_black_bg)
        val buildStr = ReaderSettings.getRewardVideoTitle()
        adUtil = u6fc0u52b1u89c6u9891Util1(
            this,
            buildStr
        ) { showing, adLocation, resultInt ->
            binding.psl.关闭()
            if (showing) {
                Sera.广告超限或者广告失灵 = false
                // Only result code 8 unlocks; the item at lastPosition is assumed to be a
                // NewReaderUnLock and its chapter is subscribed with type 1.
                if (resultInt == 8) {
                    SeraAnalytics.get().广告激励(adLocation, "read")
                    val unlockItem = binding.readerView.adapter.getItems()[lastPosition] as NewReaderUnLock
                    subscribeChapter(unlockItem.getChapter(), 1)
                }
            } else {
                // A failed ad marks ads as unavailable and refreshes the list so the unlock item
                // can reflect that.
                Sera.广告超限或者广告失灵 = true
                binding.readerView.adapter.refresh()
                Toast.singleLongToast("AD load error")
            }
        }
        val id: Int = adUtil!!.openAD()
        SeraAnalytics.get().点击广告(id, "read")
    }

    private fun showErrorStates() {
        binding.psl.init无数据(ReaderIcons.placeholder, R.string.无数据)
        binding.psl.init出错重载(
            ReaderIcons.placeholder,
            R.string.页面出错,
            R.string.重加载提示,
            R.string.重加载,
            ReaderSettings.getGradientColors().first,
            ReaderSettings.getGradientColors().second
        )
        binding.psl.init页面加载(ReaderIcons.loading)
        // The loading state is shown with a fully transparent background colour.
        binding.psl.页面加载(Color.parseColor("#00000000"))
    }

    private fun showAddShelfDialog() {
        binding.dialog.showConfirm(R.string.添加书架标题, R.string.添加书架提示, object :
            OnSeraCallBack {
            override fun onResult(type: Int) {
                when (type) {
                    31 -> {
                        // A user id of 0 is treated as not logged in, so adding to the shelf goes
                        // to login instead.
                        if (Sera.getUser().id == 0) {
                            readerUtils.toLogin("collection1")
                        } else {
                            refreshPage(this@NewReaderActivity, getBookId(this@NewReaderActivity), getChapterId(this@NewReaderActivity))
                            toFinish()
                        }
                    }

                    // Result 32 records a collection event and closes the reader without adding
                    // the book.
                    32 -> {
                        SeraAnalytics.get().收藏("reader", getBookId(this@NewReaderActivity), true, false)
                        toFinish()
                    }
                }
            }
        })
    }

    private fun handleChapterDetail(chapter: 章节内容, type: Int) {
        try {
            val key = ContentDecryptor.getKey()
            // Without a key the content cannot be decoded, so the method returns early and leaves
            // chapterSwitching unchanged.
            if (key.isNullOrEmpty()) {
                return
            }
            val int2 = chapter.index
            if (chapterIndex == int2) {
                readerUtils.logTag("开始解析内容", chapterIndex, chapter.chapter_info.id)
            }
            // Content is replaced in place with its decrypted text before caching, so every later
            // read from chapterContents sees plain text.
            chapter.chapter_detail_info.content = ContentDecryptor.decrypt(
                chapter.chapter_detail_info.content, key
            )
            chapterContents[chapter.index] = chapter
            val novelChapter = NovelChapter(
                chapter.chapter_info.chapter_title,
                chapter.chapter_detail_info.content,
                chapterList.size,
                chapter.index, getLanguage()
            )
            when (type) {
                // Only the current chapter is positioned at the saved page; any other index
                // arriving with type 0 is a preload appended without positioning.
                0 -> if (chapterIndex == chapter.index) {
                    Log.v(
                        "onMessageEvent",
                        "装载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]   定位☞ 第 ${pageIndex} 页 第 ${chapterIndex2} 个"
                    )
                    // Page mode 6 locates by both pageIndex and chapterIndex2, while other modes
                    // only take the page index.
                    if (binding.readerView.getConfig().getPageMode() == 6) {
                        binding.readerView.locateChapter(novelChapter, pageIndex, chapterIndex2)
                    } else binding.readerView.addChapter(novelChapter, pageIndex)
                } else {
                    Log.e(
                        "onMessageEvent",
                        "预载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]"
                    )
                    binding.readerView.addChapter(novelChapter)
                }

                // Type 1 follows an unlock, so the chapter is shown from its first page.
                1 -> {
                    Log.v(
                        "onMessageEvent",
                        "装载内容   第[${chapter.index}]章  ${novelChapter.title}[${chapter.chapter_info.id}]   解锁"
                    )
                    binding.readerView.addChapter(novelChapter, 0)
                }
            }
            if (chapter.index == chapterIndex) {
                readerUtils.logTag("结束解析内容", chapterIndex, chapter.chapter_info.id)
            }
            chapterSwitching = false
        } catch (e: Exception) {
            // Any decoding or rendering failure is reported and chapterSwitching is still cleared,
            // so the reader does not stay in the switching state.
            checkDeviceSign(-1, 0, "新阅读器-解析异常", "", e.toString())
            chapterSwitching = false
        }
    }



    private var brightnessObserver: ContentObserver? = null
    private var chapterIdCache: String? = null

    // true while chapter content is being requested or decoded
    private var chapterSwitching = false

    companion object {
        fun isAudioUnlocked(activity: NewReaderActivity): Boolean = activity.audioUnlocked
        fun getBook(activity: NewReaderActivity): SeraBookInfo? = activity.book
        fun getBookId(activity: NewReaderActivity): Int = activity.getBookId2()
        fun getBookInfo(activity: NewReaderActivity): SeraBookInfoByUser? = activity.bookInfo
        fun getChapterId(activity: NewReaderActivity): Int = activity.getChapterId2()
        fun getChapterList(activity: NewReaderActivity): List<章节信息> = activity.chapterList
    }
}
