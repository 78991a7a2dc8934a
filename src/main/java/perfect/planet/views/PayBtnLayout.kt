/*
 * Pay button whose look depends on whether a coupon applies. initBtn asks DiscountRepository for a
 * coupon. A usable coupon gets type-specific colours, a struck-through original price and a
 * pulsing animation, and the caller receives 2 with the coupon. Anything else restores the default
 * look, hides both price labels and reports 0 with null. setBtn fills the two price texts, and
 * toPay checks that goods and a channel were chosen.
 */
package perfect.planet.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.cyririx.lib.bean.PayChannel
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.pay.CouponBean
import com.cyririx.lib.pay.GoodsBean
import com.cyririx.lib.utils.Toast
import com.velnomex.manhua.views.container.LinearContainer
import perfect.planet.R
import perfect.planet.databinding.LayoutPayBtnBinding
import sera.sku.DiscountRepository

class PayBtnLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : LinearContainer(mContext, attrs) {
    private val mBinding = LayoutPayBtnBinding.inflate(LayoutInflater.from(mContext), this)
    /**
     * Endless pulse that scales between 0.9 and 1.0 around the button's centre, 400 ms each way;
     * REVERSE makes it shrink back smoothly instead of jumping.
     */
    private fun 呼吸动画() {
        try {
            val mScaleAnimation =
                ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mScaleAnimation.duration = 400
            // -1 is Animation.INFINITE.
            mScaleAnimation.repeatCount = -1
            mScaleAnimation.repeatMode = Animation.REVERSE
            mBinding.submitBtn.animation = mScaleAnimation
            mScaleAnimation.start()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initBtn(callBack: OnSeraCallBack<CouponBean>) {
        try {
            DiscountRepository.loadCoupon(object : OnSeraCallBack<CouponBean> {
                override fun onResult(result: Int, data: CouponBean?) {
                    // A coupon counts only when the code is 43, the data is non-null, and it is
                    // both unexpired and triggered; every other case takes the reset branch.
                    if (result == 43 && data != null && data.未过期() && data.已触发()) {
                        // Assigning replaces any earlier paint flags instead of adding to them;
                        // the strike-through marks opTv as the old price.
                        mBinding.opTv.paintFlags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        // A type not listed here keeps its current colours but still shows both
                        // prices, pulses and reports 2.
                        when (data.type) {
                            1 -> {
                                mBinding.submitBtn.setColor("#EF563F", "#EF563F")
                                mBinding.payNow.setTextColor(Color.parseColor("#333333"))
                                mBinding.cpTv.setTextColor(Color.parseColor("#333333"))
                                mBinding.opTv.setTextColor(Color.parseColor("#333333"))
                            }
                            8 -> {
                                mBinding.submitBtn.setColor("#FFC9A6", "#FFB1B1")
                                mBinding.payNow.setTextColor(Color.parseColor("#B90B0B"))
                                mBinding.cpTv.setTextColor(Color.parseColor("#B90B0B"))
                                mBinding.opTv.setTextColor(Color.parseColor("#B90B0B"))
                            }
                            5 -> {
                                mBinding.submitBtn.setColor("#FFD29C", "#FFA281")
                                mBinding.payNow.setTextColor(Color.parseColor("#B93300"))
                                mBinding.cpTv.setTextColor(Color.parseColor("#B93300"))
                                mBinding.opTv.setTextColor(Color.parseColor("#B93300"))
                            }
                            6 -> {
                                mBinding.submitBtn.setColor("#FFE6AA", "#FFC087")
                                mBinding.payNow.setTextColor(Color.parseColor("#5A4109"))
                                mBinding.cpTv.setTextColor(Color.parseColor("#5A4109"))
                                mBinding.opTv.setTextColor(Color.parseColor("#5A4109"))
                            }
                        }
                        mBinding.cpTv.visibility = VISIBLE
                        mBinding.opTv.visibility = VISIBLE
                        呼吸动画()
                        callBack.onResult(2, data)
                    } else {
                        //恢复
                        mBinding.submitBtn.setColor("#EF563F", "#EF563F")
                        mBinding.payNow.setTextColor(Color.parseColor("#FFFFFF"))
                        mBinding.cpTv.visibility = GONE
                        mBinding.opTv.visibility = GONE
                        callBack.onResult(0, null)
                    }
                }
            })
        } catch (e: Exception) {
            // A synchronous exception from loadCoupon is reported as no coupon, the same as the
            // else branch.
            callBack.onResult(0, null)
        }
    }

    fun setBtn(goods: GoodsBean) {
        // cpTv holds the current price and opTv the original; the texts are set even while both
        // labels are hidden.
        mBinding.cpTv.text = goods.现价()
        mBinding.opTv.text = goods.原价()
    }

    fun toPay(bean: GoodsBean?, channel: PayChannel?, state: Int) {
        // Goods are checked before the channel and each check returns, so at most one toast is
        // shown.
        if (bean == null) {
            Toast.singleToast(R.string.请选择购买商品)
            return
        }
        if (channel == null) {
            Toast.singleToast(R.string.请选择支付渠道)
            return
        }
    }
}
