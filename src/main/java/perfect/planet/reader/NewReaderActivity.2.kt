package perfect.planet.reader

import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.u6fc0u52b1u89c6u9891Util1
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraBookReadHistory_
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.ReadTimer
import delegate.ValueDelegate
import kotlin.math.abs
import noveladapter.ModelListAdapter
import novelmodel.BaseBindingHolder
import novelmodel.HeaderItem
import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewActivityReaderBinding
import popup.PopupManager
import app.nav.BrandConfig
import app.nav.MiddlePageManager

/**
 * 阅读器 Activity
 */
class NewReaderActivity : FragmentActivity() {
    /** 主题布局视图 */
    private lateinit var mBinding: NewActivityReaderBinding

    /** 当前章节下标 */
    private var chapterIndex = 0

    /** 阅读计时器 */
    private var readTimer: ReadTimer? = null

    /** 来源 */
    private lateinit var 来源: String

    /** 触点 */
    private lateinit var 触点: String

    /** 广告工具 */
    private var adUtil: u6fc0u52b1u89c6u9891Util1? = null

    /** 底部操作栏高度 */
    private var bottomBarHeight = 0f

    /** 亮度监听 */
    private lateinit var brightnessObserver: ContentObserver

    private var adOnlyBook = false

    /** 书籍信息 - 用户专属 */
    private lateinit var bookInfo: SeraBookInfoByUser

    /** 书籍信息 */
    private lateinit var book: SeraBookInfo

    private val bookIdDelegate: ValueDelegate

    private val chapterIdDelegate: ValueDelegate

    private val loadCountDelegate: ValueDelegate

    private val fragmentCountDelegate: ValueDelegate

    /** 章节列表 */
    private var chapterList: MutableList<章节信息> = mutableListOf()

    /** 章节 Flags */
    private var chapterFlags: MutableMap<Int, Boolean> = mutableMapOf()

    /** 章节数据 - 包括全量内容 */
    private var chapterContents: MutableMap<Int, 章节内容> = mutableMapOf()

    private fun init() {
        //初始阅读器颜色
        val settings = ReaderSettings
        val colors = settings.backgroundColors
        // Side padding is half the font size, truncated. For example, a 17 font size gives 8 px on
        // each side.
        val padding = (settings.fontSize / 2).toInt()
        mBinding.readerView.updateConfig {
            it.copy(
                backgroundColor = Color.parseColor(colors.first),
                textColor = Color.parseColor(colors.second),
                bodyPaddingStart = padding,
                bodyPaddingEnd = padding
            )
        }
        // The middle-page manager starts from the same config as the view, so the first
        // isSameConfig check in onLoadChapter compares like with like.
        MiddlePageManager.updateConfig(mBinding.readerView.config)
        setLanguage(settings.languageGroup)
        mBinding.readerView.adapter.setOnItemClickListener { view, model ->
            //更新最后一个阅读位置
            lastPosition = model.index!!
            when (model) {
                is NewReaderOther -> {
                    when (view.id) {
                        //点赞
                        R.id.like_btn -> {
                            if (Sera.getUser().id == 0) {
                                //跳转登陆
                                readerUtils.openLogin("like")
                            } else {
                                val item = mBinding.readerView.adapter.items[lastPosition] as NewReaderOther
                                if (item.chapter.getUser_chapter_detail_info().have_zan == 0) {
                                    like(item.chapter.getChapter_info().id)
                                    // The like count is raised locally rather than reloaded. The
                                    // same values are then copied into every cached content with
                                    // this chapter id, so pages rebuilt from chapterContents show
                                    // the same count.
                                    item.chapter.getChapter_info().zan = item.chapter.getChapter_info().zan + 1
                                    item.chapter.getUser_chapter_detail_info().have_zan = 1
                                    item.update()
                                    chapterContents.forEach {
                                        if (it.value.getChapter_info().id ==
                                            item.chapter.getChapter_info().id
                                        ) {
                                            it.value.getChapter_info().zan = item.chapter.getChapter_info().zan
                                            it.value.getUser_chapter_detail_info().have_zan =
                                                item.chapter.getUser_chapter_detail_info().have_zan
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
                            val item = mBinding.readerView.adapter.items[lastPosition] as NewReaderOther
                            //跳转至评论页面
                            readerUtils.openComments(
                                bookId,
                                chapterId,
                                item.chapter.getChapter_info().comment
                            )
                        }
                    }
                }
                is NewReaderUnLock -> {
                    when (view.id) {
                        R.id.ad_btn -> {
                            if (book.book_type == 3) {
                                resetState()
                            }
                        }
                        //解锁
                        R.id.btn -> {
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("login")
                            } else {
                                val p = mBinding.readerView.adapter.items[lastPosition] as NewReaderUnLock
                                val chapterData = p.chapter
                                if (book.book_type == 4) {
                                    // For book_type 4 a positive borrow_num unlocks through mode 2
                                    // and returns early. That skips both the auto-unlock setting
                                    // and the mode 4 unlock below.
                                    if (bookInfo.borrow_num > 0) {
                                        applyChapterPage(chapterData, 2)
                                        return@setOnItemClickListener
                                    }
                                }
                                //自动解锁
                                if (BrandConfig.isTopNovel() || BrandConfig.isLivros() || BrandConfig.isVelnomex()) {
                                    //是否勾选了自动解锁
                                    if (bookInfo.勾选自动解锁) {
                                        readerUtils.setAutoBuy(this,
                                            bookId,1,true)
                                    } else {
                                        readerUtils.setAutoBuy(this,
                                            bookId,0,true)
                                    }
                                }
                                applyChapterPage(chapterData, 4)
                            }
                        }
                        //每章自动解锁
                        R.id.auto_btn -> {
                            if (BrandConfig.isTopNovel() || BrandConfig.isLivros() || BrandConfig.isVelnomex()) {
                                //切换自动解锁勾选状态
                                if (bookInfo.勾选自动解锁) {
                                    bookInfo.勾选自动解锁 = false
                                } else {
                                    bookInfo.勾选自动解锁 = true
                                }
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
                                // The new auto_buy value is read back after Sera.autoBuy, so
                                // autoBuy receives the state just set.
                                readerUtils.autoBuy(Sera.getUser().auto_buy)
                                val p = mBinding.readerView.adapter.items[lastPosition] as NewReaderUnLock
                                p.update()
                            }
                        }

                        R.id.task_btn -> {
                            readerUtils.openTask()
                        }

                        //SVIP
                        R.id.svip_iv -> {
                            readerUtils.openSvip(bookId)
                            SeraAnalytics.get().支付相关曝光(来源,触点,"VIP","reader_unlock_banner")
                        }
                    }
                }
            }
        }
        mBinding.readerView.onPrevLoadChapter = { index, _ ->
            val chapterData = chapterList[index]
            if ((book.is_free == 1 ||
                        chapterData.getChapter_info().is_free == 1 ||
                        chapterData.getUser_chapter_info().is_unlock) &&
                !(MiddlePageManager.isInMiddlePage()||chapterFlags[chapterData.getChapter_info().id] == true)
            ) {
                reportChapterEvent(1, index, chapterData.getChapter_info().id)
            }
        }
        mBinding.readerView.onLoadChapter = { chapter, models ->
            val baseModels : MutableList<BaseBindingHolder<*>> = models.toMutableList()
            val config = mBinding.readerView.config
            val contentModel = baseModels.last()
            val h_item = contentModel.page.copy()
            val chapterData = chapterContents[chapter.position]!!
            run {
                if (chapterData.getChapter_detail_info().isPreview) {
                    //需要订阅或付费
                    val headModel = baseModels.first()
                    val header = headModel.page.copy()
                    val unlockItem = NewReaderUnLock(header, book, bookInfo, chapterData)
                    // A preview chapter shows no text pages at all. The list is reduced to the
                    // single unlock page built from a copy of the first page's geometry.
                    baseModels.clear()
                    baseModels.add(0,unlockItem)
                    if (Sera.getUser().id != 0 && BrandConfig.isBagus()) {
                        if (book.book_type == 3) {
                            val (可用次数, 剩余次数) = Sera.今日可用广告解锁()
                            // For book_type 3 the VIP offer shows only when no ad unlocks remain
                            // today and the chapter's discount_coupon exceeds the user's
                            // coupon_float.
                            if (剩余次数 <= 0 && chapterData.getUser_chapter_detail_info().discount_coupon > Sera.getUser().coupon_float) {
                                readerUtils.showVipOffer(bookId)
                                SeraAnalytics.get()
                                    .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                            }
                        } else if (adOnlyBook) {
                            readerUtils.showVipOffer(bookId)
                            SeraAnalytics.get()
                                .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                        } else if (chapterData.getUser_chapter_detail_info().discount_coupon > Sera.getUser().coupon_float) {
                            //付费书
                            readerUtils.showVipOffer(bookId)
                            SeraAnalytics.get()
                                .支付相关曝光(来源,触点,"VIP","reader_unlock_half")
                        }
                    }
                } else {
                    val middlePageManager = MiddlePageManager
                    // With an unchanged reader config this chapter is recorded for middle-page
                    // placement. A changed config only resets the manager's config, and this
                    // chapter is not recorded.
                    if (middlePageManager.isSameConfig(config)) {
                        middlePageManager.recordChapter(chapter.title)
                    } else {
                        middlePageManager.updateConfig(config)
                    }
                    //页高
                    val screenHeight = Screen.get().getHeight()-bottomBarHeight-Screen.get().dpToPxInt(60F)
                    //剩余高度
                    val info = h_item.getRemainingHeight(config)
                    val h = info + Screen.get().dpToPxInt(10F)
                    //页尾部分高度
                    val h2 = Screen.get().dpToPxInt(170F)
                    val middlePage = middlePageManager.middlePageOf(chapterData.getChapter_info().id)
                    val middlePageType = middlePage.first
                    Log.v("devdevdev","============================================================================")
                    Log.d("devdevdev","<<< 夹页类型 = ${middlePage.first}  游标 = ${middlePage.second}, ${chapterData.getChapter_info().chapter_title} >>>")
                    val h1 = Screen.get().dpToPxInt(95F)
                    //推荐书籍 item 高度
                    val itemHeight = Screen.get().dpToPxInt(131F)
                    Log.e("阅读器","页高:${screenHeight}   剩余高度:${h}   页尾部分高度:${h2}   h1:${h1}   item高度:${itemHeight}")
                    if (chapterData.getChapter_info().id == chapterId) {
                        Log.i("阅读器","${chapterData.getChapter_info().chapter_title} --> 夹页类型:${middlePageType}")
                    } else {
                        Log.e("阅读器","${chapterData.getChapter_info().chapter_title} --> 夹页类型:${middlePageType}")
                    }
                    // 剩余高度放不下章末部分时另起新页面，否则与最后一页内容组合
                    if (h < h2) {
                        if (middlePageType != 1) {
                            if (middlePageType == 2 || middlePageType == 3) {
                                // Worked example: a 2000 px page, h2 = 510 px, h1 = 285 px and
                                // itemHeight = 393 px give (2000 - 510 - 285) / 393 = 3.06. That
                                // truncates to 3 recommended books on the new page.
                                val bookCount = ((screenHeight - h2 - h1) / itemHeight).toInt()
                                Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n新页面T24： 章末操作部分+推荐书籍前 $bookCount 本")
                                baseModels.add(NewReaderOther(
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
                            if (middlePageType != 4) {
                                Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n新页面T2： 章末操作部分")
                                baseModels.add(NewReaderOther(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeEnd,
                                    middleType = middlePageType,
                                    middleHiddenY = middlePage.second
                                ))
                                return@run
                            }
                        }
                        // The coupon block is merged onto the new end page only when the page is
                        // more than 480 dp taller than the end block. Otherwise the coupon gets
                        // its own page after it.
                        if(screenHeight > h2 + Screen.get().dpToPxInt(480F)){
                            Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n新页面T23： 章末操作部分+优惠券部分")
                            baseModels.add(NewReaderOther(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeEndCoupon,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            ))
                        }
                        else{
                            Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n新页面T2： 章末操作部分")
                            baseModels.add(NewReaderOther(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeEnd,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            ))
                            Log.i("阅读器","新页面T3： 优惠券部分")
                            baseModels.add(NewReaderOther(
                                h_item.copy(),
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeCoupon,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            ))
                        }
                    }else{
                        if (middlePageType != 1) {
                            if (middlePageType == 2 || middlePageType == 3) {
                                //当前页面可显示的推荐书籍数量
                                val display = (h - h2 - h1) / itemHeight
                                if(display > 2){
                                    Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n组合页T124： 最后一页内容+章末操作部分+推荐书籍 $display 本")
                                    // models.size - 1 is the last text page, because baseModels
                                    // was copied from models and nothing has been added yet. The
                                    // combined page replaces that page, so its text and the
                                    // chapter-end block share one screen.
                                    baseModels[models.size-1] = NewReaderOther(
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
                                Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                                baseModels[models.size-1] = NewReaderOther(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeLastEnd,
                                    middleType = middlePageType,
                                    middleHiddenY = middlePage.second
                                )
                                //书籍
                                val page_4Item = ((screenHeight-h1)/itemHeight).toInt()
                                // A page holding only books loses just the h1 header height, so it
                                // fits more books than the combined page did.
                                Log.i("阅读器","新页面T4： 推荐书籍 $page_4Item 本")
                                baseModels.add(NewReaderOther(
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
                            // Type 4, like type 1, falls through to the coupon layout below. Any
                            // other type ends the chapter with only the end block, and here
                            // middleType is forced to 0.
                            if (middlePageType != 4) {
                                Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                                baseModels[models.size-1] = NewReaderOther(
                                    h_item,
                                    bottomBarHeight,
                                    book,
                                    chapterData,
                                    ReaderSettings.typeLastEnd,
                                    middleType = 0,
                                    middleHiddenY = middlePage.second
                                )
                                return@run
                            }
                        }
                        // This uses the same 480 dp rule as the new-page branch, but measured
                        // against the space left on the last text page.
                        if(h > h2 + Screen.get().dpToPxInt(480F)){
                            Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n组合页T123： 最后一页内容+章末操作部分+优惠券部分")
                            baseModels[models.size-1] = NewReaderOther(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeLastEndCoupon,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            )
                        }else{
                            Log.i("阅读器","${chapterData.getChapter_info().chapter_title}\n组合页T12： 最后一页内容+章末操作部分")
                            baseModels[models.size-1] = NewReaderOther(
                                h_item,
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeLastEnd,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            )
                            //优惠券
                            Log.i("阅读器","新页面T3： 优惠券部分")
                            baseModels.add(NewReaderOther(
                                h_item.copy(),
                                bottomBarHeight,
                                book,
                                chapterData,
                                ReaderSettings.typeCoupon,
                                middleType = middlePageType,
                                middleHiddenY = middlePage.second
                            ))
                        }
                    }
                }
            }
            for(i in baseModels.indices){
                // Positions and counts are set only after every page is added or replaced. They
                // are zero-based, so the extra end, coupon and book pages count toward the
                // chapter's total.
                baseModels[i].page.pagePosition = i
                baseModels[i].page.pageCount = baseModels.size
            }
            baseModels
        }
        mBinding.readerView.onChapterChanged = {
            try {
                chapterIndex = it
                val chapter = chapterList[chapterIndex]
                chapterId = chapter.getChapter_info().id
                mBinding.menu.setTitle(chapter.chapter_info.chapter_title)
                Sera.saveBook(book, chapter.getChapter_info())
                Sera.书籍浏览记录(book, chapter.getChapter_info())
                //记录到阅读历史
                SeraBookReadHistory_.add(book.id,
                    book.title,
                    book.thumb,
                    chapter.getChapter_info().id,
                    chapter.getChapter_info().chapter_title,
                    book.open_speech)
                // A chapter with subscribe_post set skips syncChapter once. The flag is then
                // cleared in both chapterContents and chapterList, so the next visit to the
                // chapter does sync.
                if (chapter.getUser_chapter_info().subscribe_post) {
                    //更新章节内容
                    chapterContents.forEach {
                        if(it.value.getChapter_info().id == chapterId){
                            it.value.getUser_chapter_info().subscribe_post = false
                        }
                    }
                    //更新章节列表
                    chapterList.forEach {
                        if(it.getChapter_info().id == chapterId){
                            it.getUser_chapter_info().subscribe_post = false
                        }
                    }
                } else {
                    // chapterContents is indexed by chapter position here. If no content is cached
                    // for chapterIndex, the !! throws and the outer catch drops the sync silently.
                    readerUtils.syncChapter(bookId,chapterId,
                        chapterContents[chapterIndex]!!.getChapter_detail_info().isPreview.not(),0)
                }
            } catch (e: Exception) {
            }
        }
        mBinding.readerView.onPageChanged = {
            if (it.pageCount > 1 && abs(it.pageCount - it.pagePosition) == 1) {
                readerUtils.onChapterPageEnd(book,chapterList[it.chapterPosition])
            }
        }
        mBinding.readerView.onTouchEvent = {
            mBinding.menu.isShowing()
        }
        mBinding.readerView.onClick = { x, y ->
            //点击了顶部活动区域
            val isClickTop = if(BrandConfig.isVelnomex()){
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
            val isClickRange = if (mBinding.readerView.config.flipMode != 6) {
                // Only the middle third of the width opens the menu. For example, a 1080 px wide
                // view responds to x between 360 and 720, both ends inclusive.
                val third = mBinding.readerView.width / 3F
                third <= x && x <= third * 2
            } else {
                true
            }
            if(isClickRange){
                //激活操作栏
                try {
                    mBinding.menu.show(bookInfo.is_add)
                    readerUtils.onMenuShown(this)
                    mBinding.guideLay.init(bottomBarHeight)
                }catch (_: Exception){}
            }
            //每次点击直接保留记录
            try {
                // The visible page is saved on every click so that a later config change can
                // reposition to it.
                visibleModel = mBinding.readerView.visibleModel
            } catch (e: Exception) {
            }
            isClickTop || isClickRange
        }
        mBinding.readerView.onTop = {
            try {
                // chapterList.first() throws on an empty list; the catch turns that into no
                // action.
                if (chapterId == chapterList.first().getChapter_info().id) {
                    Log.d("dev", "到顶了")
                }
            } catch (e: Exception) {
            }
        }
        mBinding.readerView.onBottom = {
            try {
                // Only the last chapter in the list triggers onLastChapterEnd; an empty list
                // throws and is ignored.
                if (chapterId == chapterList.last().getChapter_info().id) {
                    Log.d("dev", "到底了")
                    readerUtils.onLastChapterEnd(bookId)
                }
            } catch (e: Exception) {
            }
        }
        mBinding.readerView.onConfigChangedRepositionPage = { _, holders ->
            val current = visibleModel
            when (current) {
                //正文页，按文字位置查找
                is HeaderItem -> {
                    var position: Int? = null
                    for ((index, model) in holders.withIndex()) {
                        val range = model.page.textRange
                        val offset = current.page.textOffset
                        // Both ends are inclusive, so the first page whose text range contains the
                        // saved offset wins.
                        if (range.first <= offset && offset <= range.last) {
                            position = index
                            break
                        }
                    }
                    position
                }
                //寻找第一个章末页
                is NewReaderOther -> holders.withIndex().find { item -> item.value is NewReaderOther }?.index
                //寻找第一个解锁item页
                is NewReaderUnLock -> holders.withIndex().find { item -> item.value is NewReaderUnLock }?.index
                else -> null
            }
        }
        //模型适配器
        val adapterData = ModelListAdapter(mBinding.readerView, { ReaderLoadHolder(it) }) { loadModel, i ->
            try {
                // Chapters already flagged in chapterFlags are not processed again when the load
                // holder binds. Any failure here, such as an index outside chapterList, is
                // swallowed, so the holder just stays in its loading state.
                if (chapterFlags[chapterList[i].getChapter_info().id] != true) {
                    processOrder(2, i, chapterList[i].getChapter_info().id, loadModel as ReaderLoadHolder)
                }
            } catch (e: Exception) {
            }
        }
        mBinding.readerView.onModelSet = adapterData::set
        mBinding.readerView.onModelAdd = adapterData::add
        mBinding.readerView.onFlipEnd = adapterData::onFlipEnd
        //设置菜单
        mBinding.menu.attach(window, object : OnMenuListener {
            override fun onAction(type: Int, value: Int) {
                when (type) {
                    //听书
                    24 -> {
                        try {
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("Listening")
                            } else {
                                readerUtils.openListen(bookId, chapterId)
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
                        // A book already on the shelf is not added again.
                        if (bookInfo.is_add) {
                            return
                        } else {
                            addToShelf(bookId,
                                chapterId)
                        }
                    }
                    22 -> {
                        mBinding.readerView.updateConfig { it.copy(typeface = ReaderSettings.typeface) }
                    }
                    //跳转到书籍详情
                    21 -> {
                        readerUtils.openBookDetail(book)
                    }
                    19 -> {
                        mBinding.readerView.updateConfig { it.copy(flipMode = ReaderSettings.flipMode) }
                    }
                    18 -> {
                        mBinding.readerView.updateConfig { it.copy(lineSpacing = ReaderSettings.lineSpacing) }
                    }
                    17 -> {
                        mBinding.readerView.updateConfig { it.copy(textSize = ReaderSettings.fontSize) }
                    }
                    16 -> {
                        val colors = ReaderSettings.backgroundColors
                        // While the menu is showing, the navigation bar follows the night/day menu
                        // colour instead of the page background.
                        if (mBinding.menu.isShowing()) {
                            if (ReaderSettings.isNightMode()) {
                                window.navigationBarColor = Color.parseColor("#333333")
                            } else {
                                window.navigationBarColor = Color.parseColor("#FFFFFF")
                            }
                        } else {
                            window.navigationBarColor = Color.parseColor(colors.first)
                        }
                        mBinding.readerView.updateConfig {
                            it.copy(
                                backgroundColor = Color.parseColor(colors.first),
                                textColor = Color.parseColor(colors.second)
                            )
                        }
                    }
                    27 -> {
                        try {
                            if (Sera.getUser().id == 0) {
                                readerUtils.openLogin("autobuy")
                                mBinding.menu.hide()
                            } else {
                                readerUtils.setAutoBuy(this@NewReaderActivity,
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
                        if (ReaderSettings.isNightMode()) {
                            window.navigationBarColor = Color.parseColor("#333333")
                        } else {
                            window.navigationBarColor = Color.parseColor("#FFFFFF")

                        }
                    }
                    25 -> {
                        window.navigationBarColor = Color.parseColor(ReaderSettings.backgroundColors.first)
                        PopupManager.get().dismissAll()
                    }
                    //主题模式
                    13 -> {
                        val settings = ReaderSettings
                        if (settings.isNightMode()) {
                            // applyUi receives the opposite of night mode.
                            applyUi(this@NewReaderActivity, false)
                        } else {
                            applyUi(this@NewReaderActivity, true)
                        }
                        val colors = settings.backgroundColors
                        if (mBinding.menu.isShowing()) {
                            if (settings.isNightMode()) {
                                window.navigationBarColor = Color.parseColor("#333333")
                            } else {
                                window.navigationBarColor = Color.parseColor("#FFFFFF")

                            }
                        } else {
                            window.navigationBarColor = Color.parseColor(colors.first)
                        }
                        mBinding.readerView.updateConfig {
                            it.copy(
                                backgroundColor = Color.parseColor(colors.first),
                                textColor = Color.parseColor(colors.second)
                            )
                        }
                        // The recharge activity button follows the new night mode so its colours
                        // match the theme.
                        mBinding.chongZhiHuoDongBtn2.setMode(settings.isNightMode())
                    }
                    //目录
                    12 -> {
                        mBinding.chapters.open(chapterId)
                    }
                    //退出阅读器
                    11 -> {exitReader()}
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
        brightnessObserver =
            object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    super.onChange(selfChange, uri)
                    // Only brightness changes update the menu slider; other notifications for this
                    // observer are ignored.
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
        // notifyForDescendants is true, so onChange can deliver other URIs, which the check above
        // filters out.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            true,
            brightnessObserver
        )
        mBinding.chapters.setOnChapterClick(::onChapterSelected)
        //排行榜
        mBinding.rankPopLay.init(object :OnSeraCallBack<Int>{
            override fun onResult(type: Int, value: Int?) {
                if(type == 1){
                    if(value ==0){
                        readerUtils.openRank()
                    }
                }
            }
        })
        //推荐书籍
        mBinding.booksLay.init(object :OnSeraCallBack<Int>{
            override fun onResult(type: Int, position: Int, targetBookId: Int) {
                if(type == 1){
                    if(targetBookId > 0){
                        //普通跳转
                        SeraAnalytics.get().书籍点击(position,targetBookId)
                        readerUtils.openBook(targetBookId)
                        // The reader is closed after opening the other book, so it does not stay
                        // in the back stack.
                        this@NewReaderActivity.toFinish()
                    }else if(targetBookId == -1){
                        //加入书架
                        if (Sera.getUser().id == 0) {
                            readerUtils.openLogin("collection2")
                            return
                        }
                        // A book already on the shelf just closes the reader; otherwise it is
                        // added first and then the reader closes.
                        if (bookInfo.is_add) {
                            this@NewReaderActivity.toFinish()
                            return
                        } else {
                            addToShelf(bookId,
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
}
