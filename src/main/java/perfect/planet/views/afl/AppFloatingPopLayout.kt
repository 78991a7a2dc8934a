/*
 * Shows one floating widget, either a coupon with a live countdown to its end time or a 运营位 item
 * with a jump action. It reports what happens through a parent-supplied callback as (1, type)
 * codes: 33 for an already-expired coupon, 30 and 31 for coupon close and click, 32 when the
 * countdown ends, and 40 and 41 for 运营位 close and click. initData must run before either render
 * method, because both use callBack. The countdown is cancelled when the view is detached from the
 * window and restarted against the same end time when it is attached again.
 */
package perfect.planet.views.afl

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.cyririx.lib.Sera
import com.velnomex.manhua.bean.DialogBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.name.AttributeValues
import com.cyririx.lib.pay.CouponBean
import com.cyririx.lib.statistics.SeraAnalytics
import app.nav.BrandConfig
import app.nav.ReaderNavigator
import perfect.planet.databinding.LayoutAppFloatingPopBinding

/**
 * 悬浮窗运营位
 */
class AppFloatingPopLayout @JvmOverloads constructor(
    private val mContext: Context, set: AttributeSet? = null
) : FrameLayout(mContext, set) {
    private val mBinding: LayoutAppFloatingPopBinding =
        LayoutAppFloatingPopBinding.inflate(LayoutInflater.from(mContext), this)

    @AttributeValues
    private lateinit var 源: String
    @AttributeValues
    private lateinit var 点: String
    private var bookId = 0
    /**
     * lateinit, so calling 优惠券, 运营位 or a resumed countdown before initData throws.
     */
    private lateinit var callBack: OnSeraCallBack<Int>

    fun initData(
        @AttributeValues 源: String,
        @AttributeValues 点: String,
        bookId: Int,
        callBack: OnSeraCallBack<Int>
    ) {
        this.源 = 源
        this.点 = 点
        this.bookId = bookId
        this.callBack = callBack
    }

    //展示
    fun show() {
        mBinding.rootLay.visibility = VISIBLE
        mBinding.root.visibility = VISIBLE
        this.visibility = VISIBLE
    }

    //隐藏
    fun hide() {
        mBinding.rootLay.visibility = GONE
        mBinding.root.visibility = GONE
        this.visibility = GONE
    }

    fun 优惠券(coupon: CouponBean) {
        // Compared directly with System.currentTimeMillis, so endTime is taken as epoch
        // milliseconds.
        val deadline = coupon.endTime
        val now = System.currentTimeMillis()
        if (deadline <= now) {
            // An expired coupon reports 33 and returns before any listener, image or timer is set
            // up. The parent answers 33 by showing the 运营位 floating widget instead.
            callBack.onResult(1, 33)
            return
        }

        // Each render replaces the click listeners, so only the most recently bound coupon or bean
        // handles clicks.
        mBinding.closeBtn.setOnClickListener {
            callBack.onResult(1, 30)
            hide()
        }

        mBinding.iv.setOnClickListener {
            val singleton = SeraAnalytics.get()
            singleton.优惠券点击(源, 2, coupon.type, coupon.discount)
            callBack.onResult(1, 31)
            // The analytics event and the 31 report happen on every click, but navigation happens
            // only when 源 is "pay". Coupon types 3 and 4 open openPayYear and all other types open
            // openPayPage.
            if (!TextUtils.equals(源, "pay")) return@setOnClickListener
            if (coupon.type != 3 && coupon.type != 4) ReaderNavigator.openPayPage(
                mContext, 源, 点, bookId
            )
            else ReaderNavigator.openPayYear(
                mContext, 源, 点, bookId
            )
        }

        val url: String? = when {
            BrandConfig.isWeread -> coupon.floatImg
            BrandConfig.isBeststory -> coupon.floatImg
            BrandConfig.isVelnomex -> coupon.floatImg
            BrandConfig.isBagus -> coupon.floatImg
            BrandConfig.isLivros -> coupon.floatImg
            BrandConfig.isTopNovel -> coupon.floatImg
            else -> coupon.floatImg
        }

        Glide.with(mContext).load(url).into(mBinding.iv)

        // The countdown starts at the deadline already checked above, so remain is positive here.
        start(deadline, callBack)
        show()
    }

    fun 运营位(bean: DialogBean) {
        // A 运营位 item has no deadline, so the countdown text is hidden.
        mBinding.timeTv.visibility = GONE

        mBinding.closeBtn.setOnClickListener {
            callBack.onResult(1, 40)
            hide()
        }

        // Jump types 1, 2 and 5 need a user id other than 0. Otherwise a login dialog opens and
        // the early return skips both the analytics event and the 41 report. Other jumpType values
        // navigate nowhere but still log and report.
        mBinding.iv.setOnClickListener { //1-任务， 2-充值， 3-活动页，4-书籍详情  5-VIP
            val jumpType = bean.jumpType
            when (jumpType) {
                1 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(
                            mContext,
                            "home",
                            " floating window_task"
                        )
                        return@setOnClickListener
                    }
                    ReaderNavigator.openNewTask(
                        mContext,
                        "home",
                        " floating window"
                    )
                }
                2 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(
                            mContext,
                            "home",
                            " floating window_pay"
                        )
                        return@setOnClickListener
                    }
                    ReaderNavigator.openPayPage(
                        mContext,
                        "home",
                        " floating window",
                        0
                    )
                }
                3 -> {
                    val webUrl = bean.jumpValue
                    ReaderNavigator.openWebView(mContext, "", webUrl)
                }
                4 -> {
                    // jumpValue is converted to the Int id that is passed to openBookDetail.
                    val bookId = bean.jumpValue
                    val id = bookId.toInt()
                    ReaderNavigator.openBookDetail(
                        mContext,
                        "home_ floating window",
                        id
                    )
                }
                5 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(
                            mContext,
                            "home",
                            " floating window_activity"
                        )
                        return@setOnClickListener
                    }
                    ReaderNavigator.openPayVip(mContext, "home", " floating window", 0)
                }
            }
            val singleton = SeraAnalytics.get()
            // pageType is shifted down by one, so pageType 1 is logged as 0 and pageType 2 as 1.
            singleton.运营位弹窗(bean.jumpType, 1, bean.pageType - 1)
            callBack.onResult(1, 41)
        }

        Glide.with(mContext).load(bean.image).into(mBinding.iv)

        show()
    }

    /**
     * cd is the running timer, cdEndTime is its target time in epoch milliseconds, and
     * resumeOnAttach records that a detach cancelled a live timer.
     */
    private var cd: CountDownTimer? = null
    private var cdEndTime = 0L
    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The restart recomputes the remaining time from the stored end time, so the time spent
        // detached still counts. If the end time has already passed, CountDownTimer.start calls
        // onFinish at once and reports 32.
        if (resumeOnAttach) {
            resumeOnAttach = false
            start(cdEndTime, callBack)
        }
    }

    override fun onDetachedFromWindow() {
        // A null cd means that no timer is running or that it already finished, so in that case
        // nothing is resumed on the next attach.
        if (cd != null) {
            cd?.cancel()
            cd = null
            resumeOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    /**
     * Any earlier timer is cancelled first, so only one countdown ever updates timeTv. A tick
     * every 100 ms drives the tenths digit.
     */
    private fun start(endTime: Long, callBack: OnSeraCallBack<Int>) {
        cdEndTime = endTime
        if (cd != null) {
            cd?.cancel()
            cd = null
        }
        mBinding.timeTv.visibility = VISIBLE
        val remain = endTime - System.currentTimeMillis()
        cd = object : CountDownTimer(remain, 100) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90,061,250 ms remaining gives day 1, hour 1+24=25, min 1, s 1,
                // tenths 2, shown as "25:01:01.2". Days are folded into hours, so the hour field
                // can grow past two digits.
                val day = (millisUntilFinished / (24 * 60 * 60 * 1000)).toInt()
                val hour = (millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()
                    .plus(day * 24)
                val min = (millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)).toInt()
                val s = (millisUntilFinished % (60 * 1000) / 1000).toInt()
                val ms = (millisUntilFinished % (60 * 1000) % 1000).toInt() / 100

                val hourStr = if (hour >= 10) hour.toString()
                else "0$hour"

                val minStr = if (min >= 10) min.toString()
                else "0$min"

                val sStr = if (s >= 10) s.toString()
                else "0$s"

                mBinding.timeTv.text = "$hourStr:$minStr:$sStr.$ms"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Clearing cd here means that a detach after the countdown ends does not set
                // resumeOnAttach.
                if (cd != null) {
                    cd = null
                }
                mBinding.timeTv.text = "00:00:00.0"
                callBack.onResult(1, 32)
            }
        }
        cd!!.start()
    }
}
