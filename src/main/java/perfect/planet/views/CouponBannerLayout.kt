/*
 * Shows a coupon banner whose background image is picked from the coupon type, its discount and
 * the current UI language, and counts down to the coupon's end time. initBanner chooses the image
 * resource. Only when one was found does it set the background, call start and show the countdown
 * block. Otherwise, or if any exception is thrown, the block is hidden. The one countDownTimer
 * field is shared by every call, so each new start cancels the countdown already running.
 */
package perfect.planet.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyririx.lib.pay.CouponBean
import com.cyririx.lib.utils.Language
import com.velnomex.manhua.views.container.LinearContainer
import perfect.planet.R
import perfect.planet.databinding.LayoutCouponBannerBinding

class CouponBannerLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : LinearContainer(mContext, attrs) {
    private val mBinding = LayoutCouponBannerBinding.inflate(LayoutInflater.from(mContext), this)
    /**
     * Kept so start can cancel the running countdown before making a new one; it is public, so
     * code outside this view can reach it too.
     */
    var countDownTimer: CountDownTimer? = null

    private fun start(time: Long) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // endTime is an absolute epoch time in ms, so this is the time left; a past endTime gives
        // zero or less, and CountDownTimer then goes straight to onFinish, showing the zero texts.
        val s = time - System.currentTimeMillis()
        // Ticks every 100 ms so the tenths digit shown in tvDiscountCountdownMill changes on every
        // tick.
        countDownTimer = object : CountDownTimer(s, 100) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                if (countDownTimer != null) countDownTimer = null
                mBinding.tvDiscountCountdown.text = "00:00:"
                mBinding.tvDiscountCountdownMill.text = "00.0"
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole days are folded into the hour count, so hours can pass 24: 90,061,500 ms
                // gives day 1, hour 1 + 24 = 25, min 1, sec 1, tenths 5, shown as "25:01:" and
                // "01.5".
                val day = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                val hour =
                    ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt() + day * 24
                val min =
                    ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)).toInt()
                val sec = ((millisUntilFinished % (1000 * 60)) / (1000)).toInt()
                // Tenths of a second, always a single digit 0 to 9, so it needs no padding.
                val millsec = ((millisUntilFinished % (1000)) / (100)).toInt()
                // Pads to two digits only; an hour count of 100 or more shows three.
                val hourStr = if (hour < 10) "0$hour" else hour.toString()
                val minStr = if (min < 10) "0$min" else min.toString()
                val secStr = if (sec < 10) "0$sec" else sec.toString()
                // The time is split across two views: hours and minutes with a trailing colon,
                // then seconds with tenths.
                mBinding.tvDiscountCountdown.text = "$hourStr:$minStr:"
                mBinding.tvDiscountCountdownMill.text = "$secStr.$millsec"
            }
        }
        countDownTimer!!.start()
    }

    fun initBanner(coupon: CouponBean) {
        // 0 means no image was chosen; it stays 0 for any type not matched below, which hides the
        // countdown.
        var bannerBackground = 0
        try {
            // Types 1 and 5 pick the _20 image when discount is 8 and the _40 image for any other
            // value; types 8 and 6 have one image per language group.
            when (coupon.type) {
                1 -> {
                    mBinding.lcRightTime.setColor("#832604")
                    // Only type 1 shows the left discount block; the other types make it
                    // INVISIBLE, which keeps its space in the layout.
                    mBinding.llDiscountLeft.visibility = VISIBLE
                    bannerBackground = when {
                        //印尼语 马来语
                        Language.get().印尼语() || Language.get().马来语() -> {
                            if (coupon.discount == 8) R.mipmap.discount_in_bg_20
                            else R.mipmap.discount_in_bg_40
                        }
                        //泰语
                        Language.get().泰语() -> {
                            if (coupon.discount == 8) R.mipmap.discount_rth_bg_20
                            else R.mipmap.discount_rth_bg_40
                        }
                        //英语
                        else -> {
                            if (coupon.discount == 8) R.mipmap.discount_en_bg_20
                            else R.mipmap.discount_en_bg_40
                        }
                    }

                }
                5 -> {
                    mBinding.lcRightTime.setColor("#F12727")
                    mBinding.llDiscountLeft.visibility = INVISIBLE
                    bannerBackground = when {
                        //印尼语 马来语
                        Language.get().印尼语() || Language.get().马来语() -> {
                            if (coupon.discount == 8) R.mipmap.discount_old_in_bg_20
                            else R.mipmap.discount_old_in_bg_40
                        }
                        //泰语
                        Language.get().泰语() -> {
                            if (coupon.discount == 8) R.mipmap.discount_old_rth_bg_20
                            else R.mipmap.discount_old_rth_bg_40
                        }
                        //英语
                        else -> {
                            if (coupon.discount == 8) R.mipmap.discount_old_en_bg_20
                            else R.mipmap.discount_old_en_bg_40
                        }
                    }

                }
                8 -> {
                    mBinding.lcRightTime.setColor("#F12727")
                    mBinding.llDiscountLeft.visibility = INVISIBLE
                    bannerBackground = when {
                        //印尼语 马来语
                        Language.get().印尼语() || Language.get().马来语() -> {
                            R.mipmap.discount_old_in_bg_50
                        }
                        //泰语
                        Language.get().泰语() -> {
                            R.mipmap.discount_old_rth_bg_50
                        }
                        //英语
                        else -> {
                            R.mipmap.discount_old_en_bg_50
                        }
                    }
                }
                6 -> {
                    mBinding.lcRightTime.setColor("#F12727")
                    mBinding.llDiscountLeft.visibility = INVISIBLE
                    bannerBackground = when {
                        //印尼语 马来语
                        Language.get().印尼语() || Language.get().马来语() -> {
                            R.mipmap.discount_renew_in_bg_20
                        }
                        //泰语
                        Language.get().泰语() -> {
                            R.mipmap.discount_renew_rth_bg_20
                        }
                        //英语
                        else -> {
                            R.mipmap.discount_renew_en_bg_20
                        }
                    }
                }
            }
            // Background, timer and visibility are applied only after a resource was found, so a
            // type that is not handled never starts a timer.
            if (bannerBackground != 0) {
                mBinding.discountCountdown.setBackgroundResource(bannerBackground)
                start(coupon.endTime)
                mBinding.discountCountdown.visibility = VISIBLE
            } else {
                mBinding.discountCountdown.visibility = GONE
            }
        } catch (e: Exception) {
            mBinding.discountCountdown.visibility = GONE
        }
    }
}
