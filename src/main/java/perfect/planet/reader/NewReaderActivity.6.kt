package perfect.planet.reader

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.RechargeActivityBean
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventClick
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventCollection
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventMessage
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.ReadTimer
import app.nav.BrandConfig
import app.nav.MiddlePageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewActivityReaderBinding
import popup.PopupManager

class NewReaderActivity : FragmentActivity() {
    /*╔══════════════════════════════════════════════════════════╗
      ║                         全局变量                          ║
      ╚══════════════════════════════════════════════════════════╝*/
    private lateinit var mBinding: NewActivityReaderBinding

    private var chapterIndex = 0 //章节索引
    private var pageIndex = 0 //当前显示的页索引
    private var chapterIndex2 = 0 //当前显示的字索引
    private lateinit var 计时器: ReadTimer //阅读停留记录器
    private lateinit var readerUtils: ReaderUtils
    private var bottomBarHeight = 0f
    private lateinit var bookInfo: SeraBookInfoByUser //当前书籍信息
    private var chapterContents: MutableMap<Int, 章节内容?> = HashMap() //从后台加载回来的当前章节和上下文章节内容
    /*╔══════════════════════════════════════════════════════════╗
      ║                        生命周期                          ║
      ╚══════════════════════════════════════════════════════════╝*/
    /**
     * 页面暂停时记录最后阅读时间、会话结束提交时长
     */
    override fun onPause() {
        super.onPause()
        //提交热度
        EventBus.getDefault().post(EventBook(4))
        //提交时长
        val params: HashMap<String, Any> = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        // The reading session is ended with the user id and token on every pause; onResume starts
        // it again, so each visible stretch is submitted as its own session.
        计时器.end(Sera.getUser().id, params)
        //记录上次阅读
        readerUtils.postChapter(getBookId(), getChapterId())
        readerUtils.showMediaPop(this)
    }

    /**
     * 页面可见时启动会话计时、隐藏工具票
     */
    override fun onResume() {
        // The current popup is closed before super.onResume so it does not stay over the reader
        // when the page comes back.
        PopupManager.getManager().closeCurrent()
        super.onResume()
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
            // Shown counts for middle pages are rolled back whenever the page stops; any exception
            // here is swallowed so stopping is never interrupted.
            MiddlePageManager.rollbackShownCounts()
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭页面
     */
    fun toFinish() {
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
        // Only finish events from these two flags close the reader; all other flags are ignored.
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
        // Book info is reloaded after any login, whatever the source or touch point.
        if (event.login) {
            //登陆后刷新书籍信息
            readerUtils.loadBookInfo(getBookId(), false)

            //根据触点进行下一步
            if (!TextUtils.isEmpty(event.来源) && !TextUtils.isEmpty(event.触点)) {
                // The collection match uses contains, so any touch point with "collection" in it
                // goes this way.
                if (TextUtils.equals(event.来源, "reader") && event.触点.contains("collection")) {
                    updateCollection(getBookId(), getChapterId())
                    // Both "1" and "2" touch points close the reader after the collection update,
                    // and the return skips the reload and coupon refresh below.
                    if (event.触点.contains("1")) {
                        toFinish()
                        return
                    }
                    if (event.触点.contains("2")) {
                        toFinish()
                        return
                    }
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "like")) {
                    点赞(getChapterId())
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "Listening")) {
                    readerUtils.openMedia(getBookId(), getChapterId())
                    return
                } else if (TextUtils.equals(event.来源, "reward") && TextUtils.equals(event.触点, "reward")) {
                } else if (TextUtils.equals(event.来源, "comment") && TextUtils.equals(event.触点, "post")) {
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "autobuy")) {
                } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "pay_svip")) {
                    //发送广播给气泡
                    mBinding.chongZhiHuoDongBtn2.initData()
                    mBinding.chongZhiHuoDongBtn2.onClick(getBookId())
                    return
                }

                //更新界
                if (mBinding.readerView.config.flipMode() == 6) {
                    // In flip mode 6 the first word position is also kept so the page can be
                    // restored by word offset as well as by page; the !! throws if no page is
                    // visible yet.
                    pageIndex = mBinding.readerView.visibleModel?.page()?.pagePosition!!
                    chapterIndex2 = mBinding.readerView.visibleModel?.page()?.firstWordPosition!!
                } else {
                    pageIndex = mBinding.readerView.visibleModel?.page()?.pagePosition!!
                }
                val chapterTitle = mBinding.readerView.visibleModel?.page()?.chapterTitle
                Log.i("zzs", "回调通知   第[$chapterIndex]章  $chapterTitle[${getChapterId()}]   定位☞ 第 $pageIndex 页 第 $chapterIndex2 个")
                // Order matters here: show the loading state, drop the reader's chapters and the
                // cached contents, then reload, so no stale locked content survives the login
                // refresh.
                mBinding.psl.页面加载(-1)
                mBinding.readerView.clearChapters()
                chapterContents.clear()
                reloadChapters(4, chapterIndex, getChapterId())
            }

            //优惠券
            mBinding.popupAndFloatingFrame.initCouponData(
                "reader",
                "buy",
                getBookId(),
                true,
                true,
                false
            )

            // 活动排行
            mBinding.rankPopLay.setVisibility(View.VISIBLE)
        } else {
            // The activity rank view is shown only for a logged-in user and hidden on a logged-out
            // callback.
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
        // Only flag 5 changes auto unlock; autoUnlock and 勾选自动解锁 are always set together.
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
            // The adapter is refreshed so pages drawn with the old unlock setting are redrawn.
            mBinding.readerView.getAdapter().refresh()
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
            // The other book's detail is opened first, then this reader closes.
            toFinish()
        }
    }

    /*--------------------↓↓↓↓↓↓↓   余额变动     ↓↓↓↓↓↓↓--------------------*/
    /**
     * 余额变动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCoins) {
        mBinding.readerView.getAdapter().refresh()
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
                getBookId(),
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
            // Chapters are reloaded after payment only when user_type is 1.
            if (Sera.getUser().user_type == 1) {
                //刷新下当前章节页面
                mBinding.psl.页面加载(-1)
                mBinding.readerView.clearChapters()
                chapterContents.clear()
                reloadChapters(6, chapterIndex, getChapterId())
            }
        } catch (e: Exception) {
        }

        //支付成功清除买VIP、买币优惠券
        try {
            val coupon = Sera.优惠券()
            // A coupon is cleared only if it has not yet expired and its type matches the type
            // just paid for.
            if (coupon != null && coupon.getEndTime() > System.currentTimeMillis()) {
                if ((event.getEventPayBean().type == "vip" && Sera.优惠券类型() == "vip")) {
                    // For the primary and secondary brands the coupon is cleared only when the
                    // paid discount is below 1, e.g. 0.8; other brands clear it on any matching
                    // payment.
                    if (BrandConfig.isPrimaryBrand || BrandConfig.isSecondaryBrand) {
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
                    if (BrandConfig.isPrimaryBrand || BrandConfig.isSecondaryBrand) {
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
            if (event.flag == 1) {
                // A positive first value in the event book marks the book as added; a flag of 1
                // with no positive value shows no toast.
                if (event.book.first > 0) {
                    bookInfo.is_add = true
                    mBinding.toast.show(R.string.添加成功)
                }
            } else if (event.flag == -1) {
                mBinding.toast.show(R.string.添加失败)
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
            when (event.flag) {
                // Flag 101 redraws the reader's page drawer with the top-up button bitmap and
                // bottom bar height.
                101 -> { //设置阅读页充值
                    readerUtils.setPageDrawer(
                        mBinding.readerView,
                        mBinding.chongZhiHuoDongBtn2.getBitmap(),
                        bottomBarHeight
                    )
                }

                11 -> {//返回查询到的所有充值活动数据
                    // Flag 11 keeps the current button data when the result is null; flag 13
                    // clears it.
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
