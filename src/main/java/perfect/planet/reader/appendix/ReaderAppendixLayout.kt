/*
 * Hosts the reader's overlay panels (menu, chapter list, book list, rank popup, coupon frame,
 * confirm and download dialogs, page-state view) inside one inflated binding and routes their
 * callbacks to a single ReaderActionListener. The host activity is expected to call init(activity)
 * for the page-state setup and navigation-bar monitor, and setListener before user interaction,
 * since every child callback forwards to that listener. The setData overloads feed book, per-user
 * and chapter data down to the menu and chapter views. The bookId, bookInfo and offsetPx fields
 * are shared state read later by the coupon, recharge, title, theme and guide calls.
 */
package perfect.planet.reader.appendix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import callback.ReaderActionListener

import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.激励视频Util1
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import perfect.planet.bean.章节信息
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventPayStatus
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.NavigationBarMonitor
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast

import common.PageStateRes
import common.ReadingSession

import settings.OnMenuActionListener
import settings.ReaderSettings

import perfect.planet.R
import perfect.planet.databinding.LayoutReaderAppendixBinding
import perfect.planet.reader.NewReaderActivity

class ReaderAppendixLayout(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle){

    private val context: Context
    private val binding: LayoutReaderAppendixBinding = LayoutReaderAppendixBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as 25dp converted to pixels and is handed to guideLay.init in setGuideVisible;
     * applyTheme overwrites it with lightOpt.
     */
    private var offsetPx: Float
    /**
     * Stays 0 until setData(bookId) runs, so coupon loading, recharge clicks, analytics and
     * setTitle all use 0 before that.
     */
    private var bookId = 0
    /**
     * Kept after setAD so onBackPressed can call onDestroy on the current ad helper while the
     * page-state view reports 加载中.
     */
    private var adUtil: 激励视频Util1? = null
    private var listener: ReaderActionListener? = null
    private var bookInfo: SeraBookInfo? = null
    /**
     * Created only in init(activity); before that, the safe calls in setNavBarMonitoring do
     * nothing.
     */
    private var navBarMonitor: NavigationBarMonitor? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init{
        this.context = context
        // The confirm dialog starts hidden and is only shown through showConfirmDialog.
        binding.dialog.visibility = View.GONE
        offsetPx = Screen.get().dpToPx(25.0f).toFloat()
    }


    /**
     * Does nothing on devices where Sera.hasNavBar() is false. onResume starts the monitor and
     * onPause stops it.
     */
    private fun setNavBarMonitoring(enable: Boolean){
        if(Sera.hasNavBar()){
            if(enable){
                navBarMonitor?.start()
            }else{
                navBarMonitor?.stop()
            }
        }
    }


    fun showDownloadDialog(){
        binding.downloadDialog.visibility = View.VISIBLE
    }

    fun setMenuPosition(position: Int){
        binding.menu.setPosition(position)
    }

    fun setRechargeActivityData(data: List<*>?){
        binding.chongZhiHuoDongBtn2.setData(data)
    }

    /**
     * Passing true resets the button's data before the click is replayed with the current bookId.
     */
    fun refreshRechargeButton(resetBtnList: Boolean){
        if(resetBtnList){
            binding.chongZhiHuoDongBtn2.initData()
        }
        binding.chongZhiHuoDongBtn2.onClick(bookId)
    }

    /**
     * An id other than 1 or 2 keeps the previous title and text, still shows the dialog, and its
     * buttons only hide it without reporting a result. Any exception during setup leaves the
     * dialog hidden.
     */
    fun showConfirmDialog(dialogId: Int){
        try {
            when(dialogId){
                1 -> {
                    binding.dialogTitleTv.setText(R.string.favorite_dialog_title)
                    binding.dialogContentTv.setText(R.string.favorite_dialog_content)
                }
                2 -> {
                    binding.dialogTitleTv.setText(R.string.notice_dialog_title)
                    binding.dialogContentTv.text = ""
                }
            }
            binding.confirmBtn.setColor(ReaderSettings.buttonColors().first as String, ReaderSettings.buttonColors().second as String)
            // Result code 61 for dialog 1, 62 for dialog 2; second value 1 = confirm, 2 = cancel
            binding.confirmBtn.setOnClickListener {
                binding.dialog.visibility = View.GONE
                when(dialogId){
                    1 -> {
                        this.listener?.onResult(61, 1)
                    }
                    2 -> {
                        this.listener?.onResult(62, 1)
                    }
                }
            }
            binding.cancelBtn.setOnClickListener {
                binding.dialog.visibility = View.GONE
                when(dialogId){
                    1 -> {
                        // Only cancelling dialog 1 logs the 收藏 analytics event, and it does so
                        // before the result reaches the listener.
                        SeraAnalytics.get().收藏("reader", bookId, true, false)
                        this.listener?.onResult(61, 2)
                    }
                    2 -> {
                        this.listener?.onResult(62, 2)
                    }
                }
            }
            // Tapping the dialog's own view hides it without reporting any result to the listener.
            binding.dialog.setOnClickListener {
                binding.dialog.visibility = View.GONE
            }
            binding.dialog.visibility = View.VISIBLE
        }catch (e: Exception){
            binding.dialog.visibility = View.GONE
        }
    }


    fun setRetryListener(listener: OnClickListener){
        // The wrapper calls 加载() on the page-state view before forwarding the click, so a retry
        // shows the loading state before the caller reloads.
        binding.psl.出错重载(-1){
            binding.psl.加载()
            listener.onClick(it)
        }
    }

    fun showLoadError(error: String){
        // The current state is closed before the error is shown with the given message.
        binding.psl.关闭()
        binding.psl.解析异常(error)
    }

    fun showPageLoading(progress: Int){
        binding.psl.页面加载(progress)
    }

    fun showRankPopup(){
        showPopupFrame(2)
        binding.rankPopLay.visibility = View.VISIBLE
    }

    fun hideRankPopup(){
        binding.rankPopLay.visibility = View.GONE
    }

    /**
     * Returns true only when this call opened the panel. It returns false when the panel is
     * already shown or when opening throws. A null isLoadData counts as false.
     */
    fun showBooks(offsetY: Int, isLoadData: Boolean?, books: List<*>?): Boolean{
        return try{
            if(!binding.booksLay.isShow()){
                binding.booksLay.show(offsetY, isLoadData == true, books)
                true
            }else{
                false
            }
        }catch (e: Exception){
            false
        }
    }

    /**
     * Consumes back presses in a fixed priority: menu, then chapter list, then a running
     * page-state load (which also destroys the ad helper), then the confirm dialog. Returns false
     * only when none of these is open, so the caller can handle back itself.
     */
    fun onBackPressed(): Boolean {
        if(isMenuShown(true)){
            binding.menu.hide()
            return true
        }
        if(binding.chapters.isShowing()){
            binding.chapters.hide()
            return true
        }
        if(binding.psl.加载中()){
            binding.psl.关闭()
            adUtil?.onDestroy()
            return true
        }
        val dialogVisibility = binding.dialog.visibility
        if(dialogVisibility == View.VISIBLE){
            binding.dialog.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * With false it always returns false; with true it reports whether the menu is showing.
     */
    fun isMenuShown(isCheckMenu: Boolean): Boolean{
        return isCheckMenu && binding.menu.isShowing()
    }

    fun hideLoadingView(){
        binding.psl.关闭()
    }

    /**
     * Resets the ad flag to false, then sets up the empty, error and loading states of the
     * page-state view. The error state's button colours come from ReaderSettings.buttonColors().
     */
    fun init(activity: NewReaderActivity){
        navBarMonitor = NavigationBarMonitor(activity)
        Sera.set广告超限或者广告失灵(false)
        binding.psl.init无数据(PageStateRes.STATE_RES, R.string.empty_data_tip)
        binding.psl.init出错重载(PageStateRes.STATE_RES, R.string.load_error_title, R.string.load_error_tip, R.string.reload, ReaderSettings.buttonColors().first as String, ReaderSettings.buttonColors().second as String)
        binding.psl.init页面加载(PageStateRes.LOADING_RES)
        binding.psl.页面加载(Color.parseColor("#00000000"))
    }


    fun onPause(){
        setNavBarMonitoring(false)
    }

    fun onResume(){
        setNavBarMonitoring(true)
        // Resuming also hides the menu, so the menu is closed whenever the reader comes back to
        // the foreground.
        hide()
    }

    fun setChapter(canListenDuration: Int, isWaitAdClose: Int){
        binding.chapters.setChapter(canListenDuration)
    }

    /**
     * lightOpt is passed to the menu, chapters and book list, and it also replaces offsetPx. The
     * speech flag falls back to 0 when setData(book) has not run yet.
     */
    fun applyTheme(window: Window, lightOpt: Int) {
        offsetPx = lightOpt.toFloat()
        binding.menu.applyTheme(window, lightOpt)
        binding.chapters.applyTheme(window, lightOpt)
        binding.booksLay.setHon(lightOpt)
        binding.menu.setOpenSpeech(bookInfo?.open_speech ?: 0)

    }

    fun scrollToChapter(idx: Int){
        binding.chapters.scrollToChapter(0, idx)
    }


    fun setGuideVisible(isVisibility: Boolean){
        binding.menu.setGuideVisible(isVisibility)
        binding.guideLay.init(offsetPx)
    }

    fun getRechargeBitmap(): Bitmap{
        val bitmap = binding.chongZhiHuoDongBtn2.getBitmap()
        return bitmap
    }

    fun showToast(message: String?){
        try{
            if(message.isNullOrEmpty()) return
            binding.toast.show(message!!)
        }catch (e: Exception){
        }
    }

    /**
     * Types 1 to 3 load coupons with the triggers "init", "login" and "refresh". Type 4 hides the
     * frame and calls clearCoupon only when a coupon exists, 未过期() is true and eventPayStatus is
     * not null. Any other type loads nothing, but the elevation of 20 is still applied.
     */
    fun showPopupFrame(type: Int, eventPayStatus: EventPayStatus? = null) {
        when(type){
            1 -> {
                binding.popupAndFloatingFrame.loadCoupons("reader", "init", bookId)
            }
            2 -> {
                binding.popupAndFloatingFrame.loadCoupons("reader", "login", bookId)
            }
            3 -> {
                binding.popupAndFloatingFrame.loadCoupons("reader", "refresh", bookId)
            }
            4 -> {
                try {
                    val coupon = Sera.优惠券()
                    if(coupon != null && coupon.未过期() && eventPayStatus != null){
                        eventPayStatus.clearCoupon()
                    }
                    binding.popupAndFloatingFrame.visibility = GONE
                }catch (_: Exception){}
            }
        }
        binding.popupAndFloatingFrame.elevation = 20.toFloat()
    }

    fun hide() {
        binding.menu.hide()
    }


    /**
     * When Sera.今日不可用广告解锁() is true, a toast is shown every time, but onAdResult(3) is sent only
     * on the first call while the flag is false. After that the flag blocks repeats until init or
     * a successful ad resets it. Otherwise a new ad helper is created only if no page-state load
     * is running, so repeated taps cannot open a second ad.
     */
    fun setAD(activity: NewReaderActivity) {
        if (Sera.今日不可用广告解锁()) {
            Toast.singleLongToast(context.getString(R.string.ad_unlock_unavailable_today))
            if(!Sera.get广告超限或者广告失灵()){
                Sera.set广告超限或者广告失灵(true)
                listener?.onAdResult(3)
            }
        } else {
            if (!binding.psl.加载中()) {
                binding.psl.加载(R.drawable.loading)
                adUtil = 激励视频Util1(activity, ReaderSettings.adPlacement()) { isSuc, userId, enable ->
                    binding.psl.关闭()
                    when (isSuc) {
                        true -> {
                            Sera.set广告超限或者广告失灵(false)
                            // 8 means the reward was granted
                            if (enable == 8) {
                                SeraAnalytics.get().广告激励(userId, "read")
                                listener?.onAdResult(1)
                            }
                        }
                        false -> {
                            Sera.set广告超限或者广告失灵(true)
                            listener?.onAdResult(2)
                            Toast.singleLongToast("AD load error")
                        }
                    }
                }
                // adUtil was assigned on the line above, so the non-null assertion holds. The
                // value returned by openAD is what gets logged.
                SeraAnalytics.get().点击广告(adUtil!!.openAD(), "read")
            }
        }
    }

    fun setData(bookId: Int){
        this.bookId = bookId
    }


    fun setLight(light: Int){
        binding.menu.setLight(light)
    }

    fun setListener(listener: ReaderActionListener){
        this.listener = listener
        // Menu actions reach the caller first. Only action 13 then updates the recharge button
        // with the current read mode.
        binding.menu.setOnMenuActionListener(object : OnMenuActionListener {


            override fun onAction(resCode: Int, resMsg: Int) {
                listener.onMenuAction(resCode, resMsg)
                // 13: reading mode changed
                if(resCode == 13){
                    binding.chongZhiHuoDongBtn2.setMode(ReaderSettings.readMode())
                }
            }
        })
        // Exceptions from ReadingSession.onChapterChanged are swallowed, so they cannot undo a
        // chapter click that was already forwarded.
        binding.chapters.setOnItemClickListener(OnItemClickListener<章节信息> { canReadDuration, chapterBean ->
            listener.onChapterClick(canReadDuration, chapterBean!!)
            try{
                ReadingSession.onChapterChanged()
            }catch (e: Exception){}
        })

        binding.rankPopLay.init(object : OnSeraCallBack {
            override fun onResult(resCode: Int, data: Any?) {
                // Only resCode 1 with a jump tab of exactly 0 is forwarded, as onResult(0, 0).
                // Other tabs and a null value are dropped.
                val jumpTab = data as Int?
                if(resCode == 1){
                    if(jumpTab != null && jumpTab == 0){
                        listener.onResult(0, jumpTab)
                    }
                }
            }
        })

        binding.booksLay.init(object : OnSeraCallBack {
            override fun onResult(resCode: Int, data1: Any?, data2: Any?) {
                // Both values must be numbers; a null or non-numeric value throws here. Only
                // resCode 1 is forwarded, with these values as code and value.
                val code = (data1 as Number).toInt()
                val value = (data2 as Number).toInt()
                when(resCode){
                    1 -> {
                        listener.onResult(code, value)
                    }
                }
            }
        })

        binding.downloadDialog.setOnClickListener{
            binding.downloadDialog.visibility = GONE
        }

        binding.downloadDialogConfirmBtn.setOnClickListener{
            binding.downloadDialog.visibility = GONE
            // Confirming the download sends menu action 29 with 0 and hides the dialog. Tapping
            // outside only hides it.
            listener.onMenuAction(29, 0)
        }
    }

    fun setPadding(navbarHeight: Int){
        binding.menu.setPadding(navbarHeight)
        binding.guideLay.setPadding(navbarHeight)
        binding.chapters.setPadding(navbarHeight)
        binding.booksLay.setPadding(navbarHeight)
    }

    fun setTitle(title: String){
        binding.menu.setTitle(title)
        // The book list gets the title together with the current bookId, so setData(bookId) should
        // run first.
        binding.booksLay.setTitle(bookId, title)
    }

    fun setData(book: SeraBookInfo){
        // Stored so that a later applyTheme can pass open_speech to the menu again.
        bookInfo = book
        val bookInfo = book
        binding.menu.setOpenSpeech(bookInfo.open_speech)
        binding.menu.setBookInfo(book)
        // A free book is always shown as type 1. For example, is_free 1 with book_type 3 gives 1,
        // while is_free 0 with book_type 3 gives 3.
        val bookType = if (bookInfo.is_free == 1) {
            1
        } else {
            bookInfo.book_type
        }
        binding.chapters.setBookInfo(bookInfo.id, bookType, bookInfo.title, bookInfo.thumb, bookInfo.getDiscountInfo())
    }

    fun setData(bookInfo: SeraBookInfoByUser){
        binding.menu.setBookInfoByUser(bookInfo)
        binding.chapters.setBook(bookInfo.borrow_num)
    }

    fun setData(chapterList: MutableList<章节信息>){
        // The menu shows the chapter info of the first chapter. An empty list throws
        // NoSuchElementException before either view is updated.
        val bean = chapterList.first()
        binding.menu.setChapterInfo(bean.getChapter_info())
        binding.chapters.setChapters(chapterList)
    }

}
