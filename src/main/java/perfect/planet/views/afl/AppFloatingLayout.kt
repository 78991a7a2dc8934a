/*
 * Decides whether this layout shows a coupon or a 运营位 item, either as a dialog through dialogLay
 * or as a floating widget through popLay. start stores 源, 点 and the caller's callback and passes
 * them to both children with this layout as their callback, then loads either a coupon or the 运营位
 * list, depending on whether the user id is 0. The four DialogBean fields cache the 运营位 list
 * between calls. site picks which pair of those fields is shown. After a child is closed, clicked
 * or expires, it reports a type code to onResult, which then falls back to a floating widget.
 */
package perfect.planet.views.afl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.velnomex.manhua.bean.DialogBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.name.AttributeValues
import com.cyririx.lib.pay.CouponBean
import perfect.planet.databinding.LayoutAppFloatingBinding
import sera.sku.DiscountRepository

class AppFloatingLayout @JvmOverloads constructor(
    mContext: Context, set: AttributeSet? = null
) : FrameLayout(mContext, set), OnSeraCallBack<Int> {
    private val mBinding: LayoutAppFloatingBinding =
        LayoutAppFloatingBinding.inflate(LayoutInflater.from(mContext), this)

    @AttributeValues
    private lateinit var 源: String
    @AttributeValues
    private lateinit var 点: String
    private lateinit var coupon: CouponBean

    /**
     * Filled from one 运营位 response: pageType 1 fills the 书架 fields and pageType 2 fills the 书城
     * fields; dialogType 1 fills the 悬浮窗 field and dialogType 2 the 弹窗 field. While any of the
     * four is non-null, 运营位 sends no new request.
     */
    private var 书架弹窗: DialogBean? = null
    private var 书架悬浮窗: DialogBean? = null
    private var 书城弹窗: DialogBean? = null
    private var 书城悬浮窗: DialogBean? = null

    private var callBack: OnSeraCallBack<Int>? = null
    private var http = false

    private fun hide() {
        mBinding.root.visibility = GONE
        visibility = GONE
    }

    private fun show() {
        mBinding.root.visibility = VISIBLE
        visibility = VISIBLE
    }

    /**
     * Site 0 reads the 书架 fields and site 1 reads the 书城 fields; any other value matches neither
     * branch, so the 运营位 display methods leave visibility unchanged.
     */
    private var site = 1
    /**
     * Re-renders only the floating widget for the new site. A loaded coupon takes priority over
     * the site's 运营位 item.
     */
    fun change(site: Int) {
        this.site = site
        展示优惠券悬浮窗()
    }

    //----------------------------------------优惠券一条龙start--------------------------------------------

    private fun 优惠券() {
        DiscountRepository.loadCoupon(object : OnSeraCallBack<CouponBean> {
            override fun onResult(code: Int, result: CouponBean?) {
                // Stays true unless the load returns code 43 with a non-null coupon, so the 运营位
                // dialog opens only when no coupon dialog was shown; for "home" the 运营位 data is
                // still loaded in both cases.
                var isNotGetCoupon = true
                if (code == 43 && result != null) {
                    coupon = result
                    展示优惠券弹窗()
                    isNotGetCoupon = false
                }
                if (源 == "home") {
                    运营位(isNotGetCoupon)
                }
            }
        })
    }

    //展示优惠券弹窗
    private fun 展示优惠券弹窗() {
        mBinding.dialogLay.优惠券(coupon, callBack)
    }

    //展示优惠券悬浮窗
    private fun 展示优惠券悬浮窗() {
        // coupon is lateinit and is set only by a successful load, so it must be checked before
        // use; reading it earlier would throw UninitializedPropertyAccessException.
        if (::coupon.isInitialized) {
            mBinding.popLay.优惠券(coupon)
        } else {
            //无优惠券展示运营位悬浮窗
            展示运营位悬浮窗()
        }
    }

    //----------------------------------------优惠券一条龙end-------------------------------------------

    //----------------------------------------运营位一条龙start-------------------------------------------

    private fun 运营位(展示弹窗: Boolean) {
        // Items whose pageType or dialogType is neither 1 nor 2 are dropped, and a later duplicate
        // overwrites an earlier one. A response other than code 43 leaves all four null, so the
        // next call requests again.
        if (书架弹窗 == null && 书架悬浮窗 == null && 书城弹窗 == null && 书城悬浮窗 == null) {
            if (http) return
            val singleton = Hapi.get()
            val listener = object : OnSeraCallBack<List<DialogBean>> {
                override fun onResult(code: Int, data: List<DialogBean>?) {
                    if (code == 43 && data != null) {
                        for (item in data) {
                            if (item.pageType == 1) {
                                if (item.dialogType == 1) {
                                    书架悬浮窗 = item
                                } else if (item.dialogType == 2) {
                                    书架弹窗 = item
                                }
                            } else if (item.pageType == 2) {
                                if (item.dialogType == 1) {
                                    书城悬浮窗 = item
                                } else if (item.dialogType == 2) {
                                    书城弹窗 = item
                                }
                            }
                        }
                    }
                    http = false
                    if (展示弹窗) 展示运营位弹窗()
                }
            }
            singleton.运营位(listener)
        } else if (展示弹窗) {
            展示运营位弹窗()
        }
    }

    //展示
    private fun 展示运营位弹窗() {
        // Falls back to the floating widget when the site has no dialog bean. For example, with
        // site 0, 书架弹窗 null and 书架悬浮窗 set, popLay shows 书架悬浮窗.
        if (site == 0) {
            if (书架弹窗 == null) {
                展示运营位悬浮窗()
            } else {
                mBinding.dialogLay.运营位(书架弹窗!!)
            }
        }
        if (site == 1) {
            if (书城弹窗 == null) {
                展示运营位悬浮窗()
            } else {
                mBinding.dialogLay.运营位(书城弹窗!!)
            }
        }
    }

    private fun 展示运营位悬浮窗() {
        if (site == 0) {
            // Both the widget binding and this layout are hidden, so an empty slot takes no space.
            if (书架悬浮窗 == null) {
                hide()
            } else {
                mBinding.popLay.运营位(书架悬浮窗!!)
                show()
            }
        }
        if (site == 1) {
            if (书城悬浮窗 == null) {
                hide()
            } else {
                mBinding.popLay.运营位(书城悬浮窗!!)
                show()
            }
        }
    }
    //----------------------------------------运营位一条龙end-------------------------------------------

    fun start(@AttributeValues 源: String, @AttributeValues 点: String, bookId: Int) {
        start(源, 点, bookId, null)
    }

    fun start(
        @AttributeValues 源: String,
        @AttributeValues 点: String,
        bookId: Int,
        callBack: OnSeraCallBack<Int>?
    ) {
        this.源 = 源
        this.点 = 点
        this.callBack = callBack
        // Both children get this layout, not the caller's callback, so their type codes arrive in
        // onResult below.
        mBinding.popLay.initData(源, 点, bookId, this)
        mBinding.dialogLay.initData(源, 点, bookId, this)
        if (Sera.getUser().id == 0) {
            //未登录，只支持首页运营位
            if (源 == "home") 运营位(true)
        } else {
            // For a non-"home" 源, the coupon callback never reloads 运营位. After these fields are
            // cleared, any later fallback to 展示运营位悬浮窗 finds nulls and hides the layout.
            if (源 != "home") {
                书架弹窗 = null
                书架悬浮窗 = null
                书城弹窗 = null
                书城悬浮窗 = null
            }
            优惠券()
        }
    }


    //悬浮窗与弹窗回传的状态码
    override fun onResult(code: Int, type: Int) {
        // Codes other than 1 and types not listed are ignored. Each listed type only redraws a
        // floating widget and never reopens a dialog.
        if (code == 1) {
            when (type) {
                10 -> 展示优惠券悬浮窗()
                11 -> 展示优惠券悬浮窗()
                12 -> 展示运营位悬浮窗()
                20 -> 展示运营位悬浮窗()
                21 -> 展示运营位悬浮窗()
                30 -> 展示运营位悬浮窗()
                31 -> 展示运营位悬浮窗()
                32 -> 展示运营位悬浮窗()
                33 -> 展示运营位悬浮窗()
            }
        }
    }
}
