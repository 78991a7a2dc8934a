/*
 * Shows a floating popup in two modes, each loading an image into iv at a fixed aspect ratio and
 * wiring closeBtn and iv. initData must run first: 源, 点 and callBack are lateinit and are read by
 * the click listeners, so skipping it throws on first use. 优惠券 adds the brand flavor to the coupon
 * type, rebuilds the countdown row for that type through 布局设置, loads coupon.popupImg, starts the
 * countdown to coupon.endTime and shows the layout. 运营位 sizes the same view, loads bean.image and
 * routes a tap by bean.jumpType. Closes, taps and the countdown end are all reported to callBack
 * as codes.
 */
package perfect.planet.views.afl

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyririx.lib.Sera
import com.velnomex.manhua.bean.DialogBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.name.AttributeValues
import com.cyririx.lib.pay.CouponBean
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Screen
import app.nav.BrandConfig
import app.nav.ReaderNavigator
import perfect.planet.R
import perfect.planet.databinding.LayoutAppFloatingDialogBinding

class AppFloatingDialogLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private val mBinding = LayoutAppFloatingDialogBinding.inflate(LayoutInflater.from(mContext), this)
    @AttributeValues
    private lateinit var 源: String
    @AttributeValues
    private lateinit var 点: String
    private var bookId = 0
    /**
     * Holds the countdown from the latest 布局设置 call; each call replaces it.
     */
    private var cd: AppCountdownLayout? = null
    private lateinit var callBack: OnSeraCallBack<Int>

    // The hundreds digit of the type selects the flavor, the rest is the coupon type
    private fun 布局设置(type: Int) {
        // The width is the screen width minus 60 dp, and the height keeps a 785:636 ratio. For a
        // width of 1000 px, the height is 785000 / 636 = 1234 after truncation.
        val lp = mBinding.iv.layoutParams as LayoutParams
        lp.width = Screen.get().width - Screen.get().dpToPxInt(60f)
        lp.height = (lp.width * 785 / 636f).toInt()
        mBinding.iv.setLayoutParams(lp)
        val t = TextView(mContext)
        t.setText(R.string.coupon_title)
        t.setTextSize(13f)
        // A fresh countdown is built on each call. Removing the old one from timeLay detaches it,
        // and if it was on a window, its onDetachedFromWindow cancels its timer.
        val c = AppCountdownLayout(mContext)
        cd = c
        cd!!.initType(type)
        mBinding.timeLay.removeAllViews()
        // Bottom padding of the countdown row
        val bottom: Int
        // Types 305, 306, 308 and 403 stack the countdown above a centered title. Every other
        // type, including 0 when no flavor matched, puts the title first in a horizontal row with
        // 7 dp of end padding.
        when (type / 100) {
            3 -> {
                when (type) {
                    305 -> {
                        // The bottom padding scales with the height: 1234 / 3.4375 gives 358 px.
                        bottom = (lp.height / 3.4375f).toInt()
                        t.setTextColor(Color.parseColor("#333333"))
                        t.setGravity(Gravity.CENTER_HORIZONTAL)
                        mBinding.timeLay.setOrientation(LinearLayout.VERTICAL)
                        mBinding.timeLay.addView(c, 0)
                        mBinding.timeLay.addView(t, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_HORIZONTAL)
                    }

                    306 -> {
                        bottom = (lp.height / 3.4375f).toInt()
                        t.setTextColor(Color.parseColor("#333333"))
                        t.setGravity(Gravity.CENTER_HORIZONTAL)
                        mBinding.timeLay.setOrientation(LinearLayout.VERTICAL)
                        mBinding.timeLay.addView(c, 0)
                        mBinding.timeLay.addView(t, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_HORIZONTAL)
                    }

                    308 -> {
                        bottom = (lp.height / 3.4375f).toInt()
                        t.setTextColor(Color.parseColor("#333333"))
                        t.setGravity(Gravity.CENTER_HORIZONTAL)
                        mBinding.timeLay.setOrientation(LinearLayout.VERTICAL)
                        mBinding.timeLay.addView(c, 0)
                        mBinding.timeLay.addView(t, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_HORIZONTAL)
                    }

                    else -> {
                        // Only this branch uses 5.5, so a height of 1234 gives 224 px.
                        bottom = (lp.height / 5.5f).toInt()
                        t.setTextColor(Color.parseColor("#F84FA9"))
                        t.setPadding(0, 0, Screen.get().dpToPxInt(7f), 0)
                        mBinding.timeLay.setOrientation(LinearLayout.HORIZONTAL)
                        mBinding.timeLay.addView(t, 0)
                        mBinding.timeLay.addView(c, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_VERTICAL)
                    }
                }
            }

            4 -> {
                when (type) {
                    403 -> {
                        bottom = (lp.height / 3.4375f).toInt()
                        // Unlike 305 to 308, 403 keeps the #F84FA9 title even though it uses the
                        // stacked layout.
                        t.setTextColor(Color.parseColor("#F84FA9"))
                        t.setGravity(Gravity.CENTER_HORIZONTAL)
                        mBinding.timeLay.setOrientation(LinearLayout.VERTICAL)
                        mBinding.timeLay.addView(c, 0)
                        mBinding.timeLay.addView(t, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_HORIZONTAL)
                    }

                    404 -> {
                        bottom = (lp.height / 3.4375f).toInt()
                        t.setTextColor(Color.parseColor("#F84FA9"))
                        t.setPadding(0, 0, Screen.get().dpToPxInt(7f), 0)
                        mBinding.timeLay.setOrientation(LinearLayout.HORIZONTAL)
                        mBinding.timeLay.addView(t, 0)
                        mBinding.timeLay.addView(c, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_VERTICAL)
                    }

                    else -> {
                        bottom = (lp.height / 3.4375f).toInt()
                        t.setTextColor(Color.parseColor("#F84FA9"))
                        t.setPadding(0, 0, Screen.get().dpToPxInt(7f), 0)
                        mBinding.timeLay.setOrientation(LinearLayout.HORIZONTAL)
                        mBinding.timeLay.addView(t, 0)
                        mBinding.timeLay.addView(c, 1)
                        mBinding.timeLay.setGravity(Gravity.CENTER_VERTICAL)
                    }
                }
            }

            else -> {
                bottom = (lp.height / 3.4375f).toInt()
                t.setTextColor(Color.parseColor("#F84FA9"))
                t.setPadding(0, 0, Screen.get().dpToPxInt(7f), 0)
                mBinding.timeLay.setOrientation(LinearLayout.HORIZONTAL)
                mBinding.timeLay.addView(t, 0)
                mBinding.timeLay.addView(c, 1)
                mBinding.timeLay.setGravity(Gravity.CENTER_VERTICAL)
            }
        }
        // `bottom` is assigned in every branch, so the padding is always set from the height just
        // computed.
        mBinding.timeLay.setPadding(0, 0, 0, bottom)
    }

    fun hide() {
        // All three levels are hidden and nothing is removed, so show() can bring the same content
        // back.
        mBinding.rootLay.setVisibility(GONE)
        mBinding.root.setVisibility(GONE)
        setVisibility(GONE)
    }

    fun initData(
        @AttributeValues 源: String,
        @AttributeValues 点: String,
        bookId: Int,
        callBack: OnSeraCallBack<Int>,
    ) {
        // These values stay until the next initData call and are read each time a listener fires,
        // not when the listener is set.
        this.源 = 源
        this.点 = 点
        this.bookId = bookId
        this.callBack = callBack
    }

    fun show() {
        mBinding.rootLay.setVisibility(VISIBLE)
        mBinding.root.setVisibility(VISIBLE)
        setVisibility(VISIBLE)
    }

    //优惠券
    fun 优惠券(coupon: CouponBean, back: OnSeraCallBack<Int>?) {
        // Closing hides the layout before reporting 10, which the 运营位 close does not do.
        mBinding.closeBtn.setOnClickListener {
            hide()
            callBack.onResult(1, 10)
        }
        mBinding.iv.setOnClickListener { v: View? ->
            hide()
            // Every tap logs and reports 11. Navigation follows only when 源 is "pay": types 3 and
            // 4 open the yearly pay page, and other types report 1 through callBack when back is
            // non-null, or otherwise open the pay page with bookId.
            SeraAnalytics.get().优惠券点击(源, 1, coupon.type, coupon.discount)
            callBack.onResult(1, 11)
            if (TextUtils.equals(源, "pay")) {
                when (coupon.type) {
                    3, 4 -> {
                        ReaderNavigator.openPayYear(mContext, 源, 点, bookId);
                    }

                    else -> {
                        if (null != back) {
                            callBack.onResult(1, 1)
                        } else {
                            ReaderNavigator.openPayPage(mContext, 源, 点, bookId);
                        }
                    }
                }

            }
        }

        // Adds a flavor-specific hundred so that 布局设置 and initType can tell flavors apart:
        // coupon.type 5 under the third flavor gives 305. When no flavor matches, the type is 0
        // and both fall to their default branches.
        val type = when {
            BrandConfig.isFirstFlavor() -> {
                coupon.type + 100
            }

            BrandConfig.isSecondFlavor() -> {
                coupon.type + 200
            }
            BrandConfig.isThirdFlavor() -> {
                coupon.type + 300
            }

            BrandConfig.isFourthFlavor() -> {
                coupon.type + 400
            }

            BrandConfig.isFifthFlavor() -> {
                coupon.type + 500
            }

            BrandConfig.isSixthFlavor() -> {
                coupon.type + 600
            }

            else -> {
                0
            }
        }
        //修改宽高
        布局设置(type)
        Glide.with(mContext).load(coupon.popupImg).into(mBinding.iv)
        coupon.触发()
        // The countdown reports its end through callBack, not through back.
        cd?.start(coupon.endTime, callBack)
        show()
    }

    //运营位
    fun 运营位(bean: DialogBean) {
        // Closing only reports 20 and never calls hide(), unlike the coupon mode.
        mBinding.closeBtn.setOnClickListener {
            callBack.onResult(1, 20)
        }
        mBinding.iv.setOnClickListener { v: View? ->
            when (bean.jumpType) {
                1 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(mContext, "home", "dialog_task");
                        return@setOnClickListener;
                    }
                    ReaderNavigator.openNewTask(mContext, "home", "dialog");
                }
                2 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(mContext, "home", "dialog_pay");
                        return@setOnClickListener;
                    }
                    ReaderNavigator.openPayPage(mContext, "home", "dialog", 0);
                }
                3 -> {
                    val id = bean.jumpValue
                    ReaderNavigator.openWebView(mContext, "", id);
                }
                4 -> {
                    val id = bean.jumpValue
                    ReaderNavigator.openBookDetail(mContext, "home_dialog", id.toInt());
                }
                5 -> {
                    if (Sera.getUser().id == 0) {
                        ReaderNavigator.openLoginDialog(mContext, "home", "dialog_activity");
                        return@setOnClickListener;
                    }
                    ReaderNavigator.openPayVip(mContext, "home", "dialog", 0);
                }
            }
            // The page type is passed one lower than bean.pageType.
            SeraAnalytics.get().运营位弹窗(bean.jumpType, 2, bean.pageType - 1);
            callBack.onResult(1, 21)
        }
        //修改宽高
        val lp = mBinding.iv.layoutParams as LayoutParams
        // Same sizing as in 布局设置, but no countdown row is built here, so timeLay is left as any
        // earlier 优惠券 call set it.
        lp.width = Screen.get().width - Screen.get().dpToPxInt(60f)
        lp.height = (lp.width * 785 / 636f).toInt()
        mBinding.iv.setLayoutParams(lp)
        Glide.with(mContext).load(bean.image).into(mBinding.iv)
        show()
    }
}
