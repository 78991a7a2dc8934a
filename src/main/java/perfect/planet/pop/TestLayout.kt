/*
 * Shows a coupon popup with a countdown, a floating countdown badge, and shelf or city operation
 * popups, all in one view, and decides which one is visible. loadCoupons works out a page name and
 * whether the float is allowed from its two strings, resets couponState and requests a coupon.
 * CouponListener then either calls showCoupon or hides the coupon views, and on Home it fetches
 * operation data instead. showPopupForIndex and showOperationFloat show operation content only
 * when couponState is not 1. CountdownTimerListener updates the countdown text and closes the
 * coupon when time runs out, so couponState is the shared flag that orders these paths.
 */
package perfect.planet.pop

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.优惠券
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen

import org.greenrobot.eventbus.EventBus
import tracking.EventTracker
import perfect.planet.R
import perfect.planet.databinding.LayoutPopupAndFloatingFrameBinding

/**
 * mContext overrides a BaseLayout property; the navigation calls and the coupon image loads use
 * it.
 */
class TestLayout(override val mContext: Context, attributeSet: AttributeSet?) : BaseLayout(mContext, attributeSet) {

    /**
     * Inflated straight into this layout, so every popup and float view is a child of it; the
     * nested listener classes reach those views through layout.binding.
     */
    private val binding = LayoutPopupAndFloatingFrameBinding.inflate(LayoutInflater.from(mContext), this)
    /**
     * Set by loadCoupons. It decides whether closing or using the coupon dialog falls back to the
     * floating countdown or ends the coupon with couponState 2.
     */
    private var canShowFloat = false //是否可显示优惠券悬浮窗

    /**
     * Any value above 1 makes showPopupForIndex hide both operation views and makes
     * showOperationFloat do nothing.
     */
    private var homeIndex = 0//0=书架  1=书城
    /**
     * These two flags are only held in memory, so each dialog shows at most once per view
     * instance; only the daily counts go to SP.
     */
    private var shelfDialogShown = false //书架弹窗已展示
    private var cityDialogShown = false //书城弹窗已展示

    /**
     * showCoupon sets 1, loadCoupons resets it to 0, and every close, use or expiry path sets 2.
     */
    private var couponState = 0//0=初始 1=优惠券展示中 2=优惠券已结束展示

    init {
        // Styling errors are swallowed so the view is still built.
        try {
            initStyles()
        } catch (e: Exception) {
        }
    }

    /**
     * Examples: ("home", "init") gives page "Home", canShowFloat true and needRequestNew true.
     * ("reader", "resume") gives "Reader", float allowed and no new request. position goes to
     * CouponListener and on to the navigation calls.
     */
    fun loadCoupons(源: String, 点: String, position: Int = 0, back: OnSeraCallBack<Int>? = null) {
        // An unknown source yields "Undefined" and leaves canShowFloat at whatever value it had
        // before.
        val _pageName = when (源) {
            "home" -> {
                // For home, only the logout trigger forbids the float; every other trigger allows
                // it.
                canShowFloat = when (点) {
                    "init" -> true
                    "resume" -> true
                    "logout" -> false
                    else -> true
                }
                "Home"
            }
            "ReadCard" -> {
                canShowFloat = false
                "ReadCard"
            }
            "svip" -> {
                canShowFloat = false
                "SVIP"
            }
            "activity_svip" -> {
                canShowFloat = false
                "Svip"
            }
            "reader" -> {
                canShowFloat = true
                "Reader"
            }
            "pay" -> {
                canShowFloat = false
                "Pay"
            }
            else -> "Undefined"
        }

        // A new request happens only for init from home or for any login. Logout runs after the
        // source branch, so it forces canShowFloat to false even for "reader" and calls
        // Sera.置空优惠券() before the request.
        val needRequestNew = when (点) {
            "init" -> 源 == "home"
            "login" -> true
            "logout" -> {
                canShowFloat = false
                Sera.置空优惠券()
                false
            }
            else -> false
        }

        // Overwritten on every call, so passing null here makes later coupon use navigate to
        // recharge in dispatchCouponEvent.
        callBack = back
        Log.v("pop_", "<$_pageName:$点>   优惠券    <可显示悬浮窗:$canShowFloat>" +
                "     [访问接口更新数据:$needRequestNew]" +
                "=========================================================")
        try {
            setPage(_pageName, 源, 点)
            // Reset before each request so a state left over from an earlier call cannot block
            // showPopupForIndex while the new result is pending. A failure in this block is only
            // logged.
            couponState = 0
            requestCoupon(needRequestNew, CouponListener(_pageName, 点, this, position))
        } catch (e: Exception) {
            Log.i("pop_", "     <$_pageName:$点>      优惠券 init 出错 $e")
        }
    }

    /**
     * Example: index 0, couponState 0, 书架弹窗 non-null and shelfDialogShown false shows the shelf
     * dialog and adds one to today's shelf count.
     */
    fun showPopupForIndex(index: Int) {
        homeIndex = index
        Log.w("pop_operation", "     <$pageName:$点>      弹窗  home_index = $homeIndex  优惠券展示情况 = $couponState")
        // While a coupon is on screen nothing changes, not even visibility.
        if(couponState == 1) return

        // The float is hidden first because showOperationFloat only proceeds when operationFloat
        // is GONE.
        binding.operationDialog.visibility = GONE
        binding.operationFloat.visibility = GONE

        if (homeIndex > 1) return

        Log.w("pop_operation", "     <$pageName:$点>      弹窗  home_index = $homeIndex  优惠券展示情况 = $couponState")
        // Once the coupon has finished, the dialog is skipped and only the float is offered.
        if (couponState > 1) {
            showOperationFloat()
            return
        }
        // Index 0 picks the shelf data; any other index that reaches this line picks 书城弹窗.
        val bean: PopupBean? = if (homeIndex == 0) 书架弹窗 else 书城弹窗
        Log.w("pop_operation", "     <$pageName:$点>      弹窗  bean = $bean   ${if (shelfDialogShown) "书架弹窗已展示" else "书架弹窗没展示"}   ${if (cityDialogShown) "书城弹窗已展示" else "书城弹窗没展示"}")
        try {
            // A missing bean or an already shown dialog clears the matching slot and falls back to
            // the float, so a later call finds null and goes straight to the float.
            if (bean == null || (homeIndex == 0 && shelfDialogShown) ||
                (homeIndex == 1 && cityDialogShown)) {
                binding.operationDialog.visibility = GONE
                if (homeIndex == 0) {
                    书架弹窗 = null
                    showOperationFloat()
                } else if (homeIndex == 1) {
                    书城弹窗 = null
                    showOperationFloat()
                }
                return
            }

            // An empty listener makes the container consume taps so they do not reach views
            // underneath.
            binding.operationDialog.setOnClickListener { }
            // Clearing the slot on close means the next showPopupForIndex for this tab goes
            // straight to the float.
            binding.dialogClose.setOnClickListener {
                //关掉弹窗
                CouponHelper.instance.setDialogShowing(false)
                binding.operationDialog.visibility = GONE
                binding.dialogClose.visibility = GONE
                if (homeIndex == 0) {
                    书架弹窗 = null
                    showOperationFloat()
                } else if (homeIndex == 1) {
                    书城弹窗 = null
                    showOperationFloat()
                }
            }
            // jumpType values 1 to 5 lead to task, pay, web, book and activity targets. Types 1, 2
            // and 5 send users whose id is 0 to login instead. Any other value navigates nowhere
            // but still counts as used and closes the dialog.
            binding.dialogIv.setOnClickListener {
                //点击弹窗
                CouponHelper.instance.setDialogShowing(false)
                try {
                    when (bean.jumpType) {
                        1 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "home", "dialog_task")
                            } else {
                                EventTracker.instance.toTask(mContext, "home", "dialog")
                            }
                        }
                        2 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "home", "dialog_pay")
                            } else {
                                // A coupon type of "vip" routes pay jumps to the VIP page;
                                // anything else goes to recharge.
                                if (Sera.get优惠券类型() == "vip") {
                                    EventTracker.instance.toVip(mContext, "home", "dialog", 0)
                                } else {
                                    EventTracker.instance.toRecharge(mContext, "home", "dialog", 0)
                                }
                            }
                        }
                        3 -> {
                            EventTracker.instance.toWeb(mContext, "", bean.jumpValue)
                        }
                        4 -> {
                            // jumpValue must be a numeric string. If it is not, the exception is
                            // swallowed and performClick is skipped, so the dialog stays open even
                            // though dialog showing was already set to false.
                            EventTracker.instance.toBook(mContext, "home_dialog", Integer.parseInt(bean.jumpValue!!))
                        }
                        5 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "home", "dialog_activity")
                            } else {
                                EventTracker.instance.toActivity(mContext, "home", "dialog", 0)
                            }
                        }
                    }
                    onOperationUsed(bean, 2)
                    // Reuses the close handler to hide the dialog, clear the slot and show the
                    // float.
                    binding.dialogClose.performClick()
                } catch (e: Exception) {
                }
            }
            Glide.with(this).load(bean.imageUrl).into(binding.dialogIv)
            CouponHelper.instance.setDialogShowing(true)
            // The cast requires a LinearLayout parent. Width is screen width minus 60dp and height
            // follows a 306:350 ratio: on a 1080px screen at density 3 that is 1080 − 180 = 900
            // wide and 900 × 350 / 306 = 1029 high.
            val layoutParams = binding.dialogIv.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = Screen.get().width - Screen.get().dpToPxInt(60f)
            layoutParams.height = (layoutParams.width * 350f / 306f).toInt()
            binding.dialogIv.layoutParams = layoutParams
            binding.operationDialog.visibility = VISIBLE
            binding.dialogClose.visibility = VISIBLE
            onOperationDisplayed(bean, 2)
            //记录当日展示次数
            val today = Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
            // Counts go in SP under a per-tab key ending in the yyyy-MM-dd date; for example, a
            // third shelf showing today stores 3. This class only writes these counts.
            if (homeIndex == 0) {
                shelfDialogShown = true
                val todayCount = SP.get().getInt("书架弹窗_$today", 0)
                SP.get().putInt("书架弹窗_$today", todayCount + 1)
            } else if (homeIndex == 1) {
                cityDialogShown = true
                val todayCount = SP.get().getInt("书城弹窗_$today", 0)
                SP.get().putInt("书城弹窗_$today", todayCount + 1)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * If there is no bean, or the float is already visible or invisible, the float is set to GONE
     * instead of being reloaded, so a repeated call hides it.
     */
    private fun showOperationFloat() {
        Log.d("pop_operation", "     <$pageName:$点>      显示悬浮窗  home_index = $homeIndex")
        if (homeIndex > 1) return
        val bean: PopupBean? = if (homeIndex == 0) 书架悬浮窗 else 书城悬浮窗
        Log.d("pop_operation", "     <$pageName:$点>      显示悬浮窗  bean = $bean")
        if (bean == null || binding.operationFloat.visibility != GONE) {
            binding.operationFloat.visibility = GONE
            return
        }
        try {
            // Closing only hides the float and does not clear the bean slot, so the next
            // showPopupForIndex call can show it again.
            binding.floatClose.setOnClickListener {
                binding.operationFloat.visibility = GONE
            }
            // Uses the same jump table as the dialog with "library" labels; the float stays
            // visible after a jump.
            binding.floatIv.setOnClickListener {
                //点击
                try {
                    when (bean.jumpType) {
                        1 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "library", " floating window_task")
                            } else {
                                EventTracker.instance.toTask(mContext, "library", " floating window")
                            }
                        }
                        2 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "library", " floating window_pay")
                            } else {
                                if (Sera.get优惠券类型() == "vip") {
                                    EventTracker.instance.toVip(mContext, "library", " floating window", 0)
                                } else {
                                    EventTracker.instance.toRecharge(mContext, "library", " floating window", 0)
                                }
                            }
                        }
                        3 -> {
                            EventTracker.instance.toWeb(mContext, "", bean.jumpValue)
                        }
                        4 -> {
                            EventTracker.instance.toBook(mContext, "library_ floating window", Integer.parseInt(bean.jumpValue!!))
                        }
                        5 -> {
                            if (Sera.getUser().id == 0) {
                                EventTracker.instance.toLogin(mContext, "library", " floating window_activity")
                            } else {
                                EventTracker.instance.toActivity(mContext, "library", " floating window", 0)
                            }
                        }
                    }
                    onOperationUsed(bean, 1)
                } catch (e: Exception) {
                }
            }
            Glide.with(this).load(bean.imageUrl).into(binding.floatIv)
            binding.operationFloat.visibility = VISIBLE
            onOperationDisplayed(bean, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Swaps the shared area from coupon content to operation content and requests operation data.
     * A result of 1 replays showPopupForIndex with the last stored index; any other result leaves
     * the dialog hidden. The message is only logged.
     */
    private fun showOperationDialog(message: String) {
        try {
            Log.i("pop_operation", "     <$pageName:$点>      运营弹窗数据 $message")
            binding.operationDialog.visibility = GONE
            binding.operationPop.visibility = VISIBLE
            requestOperationData(object : OnSeraCallBack<Int> {
                override fun onResult(i: Int) {
                    Log.w("pop_operation", "     <$pageName:$点>      运营弹窗数据 $message")
                    if (i == 1) {
                        showPopupForIndex(homeIndex)
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Marks the coupon as showing, passes it to Sera.优惠券 and posts EventRefresh(2) before any view
     * work. A shown state of 2 means the dialog was already seen: the float and countdown start if
     * allowed, otherwise the coupon ends at once. Any other state shows the dialog with its
     * countdown.
     */
    private fun showCoupon(coupon: 优惠券, position: Int) {
        Log.i("pop_coupon", "     <$pageName:$点>      展示新优惠券:  优惠券 = $coupon")
        couponState = 1
        Sera.优惠券(coupon)
        EventBus.getDefault().post(EventRefresh(2))
        try {
            setParams(coupon.type)
            val couponType = CouponHelper.instance.getShownState(coupon)
            Log.w("pop_coupon", "     <$pageName:$点>     已展示过优惠券<${coupon.id}>弹窗 = $couponType")
            Glide.with(mContext).load(coupon.popupImg).into(binding.couponDialogIv)
            Glide.with(mContext).load(coupon.floatImg).into(binding.couponFloatIv)
            if (couponType == 2) {
                //弹窗已展示过
                CouponHelper.instance.setDialogShowing(false)
                binding.couponDialog.visibility = GONE
                if (canShowFloat) {
                    onCouponDisplayed(coupon, 1)
                    startCountdown(coupon, true)
                    binding.couponFloat.visibility = VISIBLE
                } else {
                    binding.couponFloat.visibility = GONE
                    couponState = 2
                }
            } else {
                //展示弹窗
                onCouponDisplayed(coupon, 2)
                CouponHelper.instance.setDialogShowing(true)
                binding.couponFloat.visibility = GONE
                startCountdown(coupon, false)
                binding.couponDialog.visibility = VISIBLE

                // On Home the state becomes 1, so a later showCoupon shows the dialog again; on
                // other pages it becomes 2, which sends later calls to the float.
                if (pageName != "Home") {
                    CouponHelper.instance.setShownState(coupon, 2)
                } else {
                    CouponHelper.instance.setShownState(coupon, 1)
                }
            }
        } catch (e: Exception) {
            Log.w("pop_coupon", "     <$pageName:$点>      $e")
            // A failure ends the coupon state so operation popups are no longer blocked; the click
            // handlers are still bound below.
            couponState = 2
        }
        bindCouponViews(coupon, position)
    }


    /**
     * Width is screen width minus 60dp and height follows a 636:785 ratio. Example: width 900
     * gives height 1110.8; for type 1 the padding is 1110.8 × 10 / 55 ≈ 202 plus 65dp (195px at
     * density 3), giving 396px. Type 1 sets the row horizontal, while other types outside 5, 6 and
     * 8 keep the current orientation.
     */
    private fun setParams(type: Int) {
        // The cast requires couponDialogIv's parent to be a FrameLayout.
        val layoutParams = binding.couponDialogIv.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = Screen.get().width - Screen.get().dpToPxInt(60f)
        val dialogHeight = layoutParams.width * 785 / 636f
        layoutParams.height = dialogHeight.toInt()
        binding.couponDialogIv.layoutParams = layoutParams
        val yDis: Float = when (type) {
            1 -> {
                binding.countdownRootLay.setOrientation(LinearLayout.HORIZONTAL)
                10f
            }
            5 -> {
                binding.countdownRootLay.setOrientation(LinearLayout.VERTICAL)
                // Removing the view and adding it back at index 0 puts countdownLay first in the
                // vertical stack. Types 5, 6 and 8 differ only in the box color.
                binding.countdownRootLay.removeView(binding.countdownLay)
                binding.countdownRootLay.addView(binding.countdownLay, 0)
                binding.countdownRootLay.requestLayout()
                binding.countdownTv.setTextColor(Color.parseColor("#333333"))
                binding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"))
                binding.hTv.setColor("#BE4111", "#BE4111")
                binding.hTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.mTv.setColor("#BE4111", "#BE4111")
                binding.mTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.sTv.setColor("#BE4111", "#BE4111")
                binding.sTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMl.setColor("#BE4111", "#BE4111")
                binding.tvMl.setTextColor(Color.parseColor("#FFFFFF"))
                16f
            }
            6 -> {
                binding.countdownRootLay.setOrientation(LinearLayout.VERTICAL)
                binding.countdownRootLay.removeView(binding.countdownLay)
                binding.countdownRootLay.addView(binding.countdownLay, 0)
                binding.countdownRootLay.requestLayout()
                binding.countdownTv.setTextColor(Color.parseColor("#333333"))
                binding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"))
                binding.hTv.setColor("#5A4109", "#5A4109")
                binding.hTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.mTv.setColor("#5A4109", "#5A4109")
                binding.mTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.sTv.setColor("#5A4109", "#5A4109")
                binding.sTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMl.setColor("#5A4109", "#5A4109")
                binding.tvMl.setTextColor(Color.parseColor("#FFFFFF"))
                16f
            }
            8 -> {
                binding.countdownRootLay.setOrientation(LinearLayout.VERTICAL)
                binding.countdownRootLay.removeView(binding.countdownLay)
                binding.countdownRootLay.addView(binding.countdownLay, 0)
                binding.countdownRootLay.requestLayout()
                binding.countdownTv.setTextColor(Color.parseColor("#333333"))
                binding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"))
                binding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"))
                binding.hTv.setColor("#B80907", "#B80907")
                binding.hTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.mTv.setColor("#B80907", "#B80907")
                binding.mTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.sTv.setColor("#B80907", "#B80907")
                binding.sTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMl.setColor("#B80907", "#B80907")
                binding.tvMl.setTextColor(Color.parseColor("#FFFFFF"))
                16f
            }
            else -> 10f
        }

        // A larger yDis raises the countdown further from the bottom of the dialog, in proportion
        // to the dialog height.
        binding.countdownRootLay.setPadding(0, 0, 0, (dialogHeight * yDis / 55 + Screen.get().dpToPx(65f)).toInt())
        binding.countdownRootLay.setVisibility(VISIBLE)
    }

    private fun startCountdown(coupon: 优惠券, isFloat: Boolean) {
        // The dialog and the float each get a new listener, so each has its own cached text.
        startCouponTimer(coupon.endTime, CountdownTimerListener(isFloat, this, coupon))
    }

    //region listener
    class CouponListener(
        private val pageName: String,
        private val 点: String,
        private val layout: TestLayout,
        private val position: Int,
    ) : CouponCallback {

        /**
         * Only Home falls back to operation popups; other pages end up showing neither coupon nor
         * operation content.
         */
        private fun hideCouponWithMessage(message: String) {
            layout.clearCoupon()
            layout.binding.couponFloat.visibility = GONE
            layout.binding.couponDialog.visibility = GONE
            layout.binding.couponPop.visibility = GONE
            if (pageName == "Home") {
                layout.showOperationDialog(message)
            }
        }

        /**
         * Tags 10 and 11 show the coupon and need it to be non-null. Tags 0 to 3, 12 and 13 hide
         * it. Any other tag does nothing and leaves couponState at 0.
         */
        override fun onCouponResult(tag: Int, coupon: 优惠券?) {
            Log.w("pop_coupon", "     <$pageName:$点>      新优惠券  tag:$tag  优惠券 =  $coupon")
            when (tag) {
                10 -> {
                    //show优惠券业务开始
                    layout.showCoupon(coupon!!, position)
                }
                11 -> {
                    //show优惠券业务开始
                    layout.showCoupon(coupon!!, position)
                }
                12 -> {
                    hideCouponWithMessage("Home 新优惠券 触发json失败")
                }
                13 -> {
                    hideCouponWithMessage("Home 新优惠券 触发api失败")
                }
                1 -> {
                    hideCouponWithMessage("Home 无新优惠券")
                }
                2 -> {
                    hideCouponWithMessage("Home 新优惠券 没有剩余时间")
                }
                3 -> {
                    hideCouponWithMessage("Home 新优惠券 未触发")
                }
                0 -> {
                    hideCouponWithMessage("未登录   无新优惠券")
                }
            }
        }
    }

    class CountdownTimerListener(
        private val isFloat: Boolean,
        private val layout: TestLayout,
        private val coupon: 优惠券,
    ) : CountdownCallback {
        /**
         * A starting value of -1 makes the first tick always write all three units.
         */
        private var lastHour = -1
        private var lastMinute = -1
        private var lastSecond = -1
        private var hourText = ""
        private var minuteText = ""
        private var secondText = ""

        override fun onTick(hour: Int, minute: Int, second: Int, millisecond: Int) {
            if (lastHour != hour) {
                lastHour = hour
                // Pads to two digits, so 7 becomes "07" and 12 stays "12".
                hourText = if(hour < 10) "0${hour}" else "${hour}"
                if (!isFloat) {
                    layout.binding.hTv.setText(hourText)
                }
            }
            if (lastMinute != minute) {
                lastMinute = minute
                minuteText = if(minute < 10) "0${minute}" else "${minute}"
                if (!isFloat) {
                    layout.binding.mTv.setText(minuteText)
                }
            }
            if (lastSecond != second) {
                lastSecond = second
                secondText = if(second < 10) "0${second}" else "${second}"
                if (!isFloat) {
                    layout.binding.sTv.setText(secondText)
                }
            }

            if (isFloat) {
                // Example: 1h 5m 9s with millisecond 3 gives "01:05:09.3". The millisecond is
                // appended as given, without padding. The float line is rebuilt on every tick,
                // while the dialog boxes change only when a unit changes.
                layout.binding.couponFloatTime.setText("$hourText:$minuteText:$secondText" + "." + "$millisecond")
                return
            }
            layout.binding.tvMl.setText("${millisecond}")
        }

        /**
         * Marks the coupon as seen and calls its 到期 before touching views. Setting couponState to
         * 2 lets showPopupForIndex move on to operation content.
         */
        override fun onFinish() {
            CouponHelper.instance.setShownState(coupon, 2)
            CouponHelper.instance.setDialogShowing(false)
            coupon.到期()
            try {
                if (isFloat) {
                    layout.binding.couponFloatTime.setText("00:00:00.0")
                } else {
                    layout.binding.hTv.setText("00")
                    layout.binding.mTv.setText("00")
                    layout.binding.sTv.setText("00")
                    layout.binding.tvMl.setText("0")
                }

                layout.binding.couponFloat.visibility = GONE
                layout.binding.couponDialog.visibility = GONE
                layout.binding.couponPop.visibility = GONE
                layout.couponState = 2
                // On Home the operation float is hidden first so that showPopupForIndex, replayed
                // after the operation data request, can show it again.
                if (layout.pageName == "Home") {
                    layout.binding.operationFloat.visibility = GONE
                    layout.showOperationDialog("Home 优惠券倒计时结束 关闭优惠券")
                }
            } catch (e: Exception) {
                Log.w("pop_coupon", "     <${layout.pageName}:${layout.点}>      $e")
            }
        }

    }
//endregion listener

    private fun dispatchCouponEvent(context: Context, position: Int) {
        // When a callback was stored, the caller handles the coupon use; otherwise it navigates to
        // recharge with the page values and position.
        if (callBack != null) {
            callBack?.onResult(1, 1)
        } else {
            EventTracker.instance.toRecharge(context, 源, 点, position)
        }
    }

    /**
     * Default countdown styling applied once at construction; setParams overrides it for types 5,
     * 6 and 8.
     */
    private fun initStyles() {
        binding.countdownTv.setText(R.string.d)
        binding.countdownTv.setTextColor(Color.parseColor("#333333"))
        listOf(binding.hTv, binding.mTv, binding.sTv,binding.tvMl).forEach {
            it.setColor("#832604", "#832604")
            it.setTextColor(Color.parseColor("#FFFFFF"))
        }
        listOf(binding.discountColonOne, binding.discountColonTwo, binding.discountColonThree).forEach{
            it.setTextColor(Color.parseColor("#F12727"))
        }
        binding.couponFloatTime.setTextColor(Color.parseColor("#FFFFFF"))

        val layoutParams = binding.countdownRootLay.layoutParams
        // The rule and the 80dp bottom margin apply only when countdownRootLay sits in a
        // RelativeLayout.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.apply {
                addRule(80, R.id.q0)
                bottomMargin = Screen.get().dpToPxInt(80f)
            }
            binding.countdownRootLay.layoutParams = layoutParams
        }
    }

    /**
     * Empty hooks. Every call site passes 2 for the dialog and 1 for the float.
     */
    private fun onOperationDisplayed(bean: PopupBean, position: Int) {}
    private fun onOperationUsed(bean: PopupBean, position: Int) {}
    private fun onCouponDisplayed(coupon: 优惠券, position: Int) {}
    private fun onCouponUsed(coupon: 优惠券, position: Int) {}

    /**
     * Rebinds all four coupon handlers each time showCoupon runs, so every handler captures the
     * current coupon and position. Operation content is hidden while the coupon is shown.
     */
    private fun bindCouponViews(coupon: 优惠券, position: Int) {
        binding.operationPop.visibility = GONE
        binding.couponPop.visibility = VISIBLE
        binding.couponDialog.setOnClickListener {}
        binding.couponDialogIv.setOnClickListener {
            //使用优惠券
            CouponHelper.instance.setShownState(coupon, 2)
            CouponHelper.instance.setDialogShowing(false)
            onCouponUsed(coupon, 2)
            // From the "pay" source, using the coupon only closes the dialog and ends the coupon,
            // with no navigation and no float.
            binding.couponDialog.visibility = GONE

            //来源为支付页时不再跳转
            if (源 == "pay") {
                couponState = 2
                return@setOnClickListener
            }

            if (coupon.isVip()) {
                EventTracker.instance.toVip(mContext, 源, 点, position)
            } else {
                dispatchCouponEvent(mContext, position)
            }
            // Same fallback as the close button: show the float with its countdown, or end the
            // coupon.
            if (canShowFloat) {
                binding.couponFloat.visibility = VISIBLE
                startCountdown(coupon, true)
            } else {
                couponState = 2
                binding.couponFloat.visibility = GONE
            }
        }
        // Using the float navigates but leaves the float visible with its timer running;
        // couponState 2 still lets operation popups through.
        binding.couponFloat.setOnClickListener {
            //使用优惠券
            onCouponUsed(coupon, 1)
            if (coupon.isVip()) {
                EventTracker.instance.toVip(mContext, 源, 点, position)
            } else {
                dispatchCouponEvent(mContext, position)
            }
            couponState = 2
        }
        binding.couponDialogClose.setOnClickListener {
            CouponHelper.instance.setShownState(coupon, 2)
            CouponHelper.instance.setDialogShowing(false)
            binding.couponDialog.visibility = GONE
            if (canShowFloat) {
                binding.couponFloat.visibility = VISIBLE
                startCountdown(coupon, true)
            } else {
                binding.couponFloat.visibility = GONE
                couponState = 2
            }
        }
        // Ends the coupon completely. On Home the operation float is hidden and operation data is
        // fetched again.
        binding.couponFloatClose.setOnClickListener {
            binding.couponFloat.visibility = GONE
            binding.couponDialog.visibility = GONE
            binding.couponPop.visibility = GONE
            couponState = 2
            if (pageName == "Home") {
                binding.operationFloat.visibility = GONE
                showOperationDialog("Home 关闭优惠券")
            }
        }
    }
}
