/*
 * Counts down to a wall-clock end time, showing hours, minutes, seconds and tenths in four digit
 * views with three separator views between them. initType only restyles those views. start builds
 * a CountDownTimer from endTime minus the current time and rewrites the digits on every tick.
 * onFinish writes zeros and reports to the callback. The end time and callback are kept so that
 * detaching from the window cancels the timer and reattaching starts it again.
 */
package perfect.planet.views.afl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyririx.lib.callback.OnSeraCallBack
import perfect.planet.databinding.LayoutAppCountdownBinding

class AppCountdownLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private val mBinding: LayoutAppCountdownBinding = LayoutAppCountdownBinding.inflate(LayoutInflater.from(mContext), this)

    /**
     * Sets the digit background colors and the separator color for the given layout type.
     */
    fun initType(type: Int) {
        val color1: String
        val color2: String
        val color3: String
        // Only 305, 306 and 308 have their own values. Any other type, 0 included, falls to else,
        // where the separators get the same value as color1 and color2.
        when (type) {
            306 -> {
                color1 = "#5A4109"
                color2 = "#5A4109"
                color3 = "#FFFFFF"
            }

            308 -> {
                color1 = "#B80907"
                color2 = "#B80907"
                color3 = "#FFFFFF"
            }

            305 -> {
                color1 = "#BE4111"
                color2 = "#BE4111"
                color3 = "#FFFFFF"
            }

            else -> {
                color1 = "#F84FA9"
                color2 = "#F84FA9"
                color3 = "#F84FA9"
            }
        }
        // Digit text is #FFFFFF for every type; only the setColor pair and the separator color
        // change with the type.
        mBinding.hourTv.setTextColor(Color.parseColor("#FFFFFF"))
        mBinding.minuteTv.setTextColor(Color.parseColor("#FFFFFF"))
        mBinding.secondTv.setTextColor(Color.parseColor("#FFFFFF"))
        mBinding.millisecondTv.setTextColor(Color.parseColor("#FFFFFF"))
        mBinding.hourTv.setColor(color1, color2)
        mBinding.minuteTv.setColor(color1, color2)
        mBinding.secondTv.setColor(color1, color2)
        mBinding.millisecondTv.setColor(color1, color2)
        mBinding.hMTv.setTextColor(Color.parseColor(color3))
        mBinding.mSTv.setTextColor(Color.parseColor(color3))
        mBinding.sMsTv.setTextColor(Color.parseColor(color3))
    }

    /**
     * Null when no countdown runs: start clears it before replacing it, onFinish clears it at the
     * end, and detaching clears it too.
     */
    var countDownTimer: CountDownTimer? = null
    private var cdEndTime = 0L
    private var cdCallBack: OnSeraCallBack<Int>? = null
    /**
     * Set only when detaching cancelled a live timer, so a countdown that has already finished is
     * not restarted on reattach.
     */
    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // Going back through start with the saved end time recomputes the remaining time from
            // the clock, so time spent detached is counted rather than frozen.
            cdCallBack?.let { start(cdEndTime, it) }
        }
    }

    override fun onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            resumeOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    fun start(endTime: Long, callBack: OnSeraCallBack<Int>) {
        cdEndTime = endTime
        cdCallBack = callBack
        // A second call replaces the running timer instead of leaving two timers writing the same
        // digits.
        if (null != countDownTimer) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        val currentTime = System.currentTimeMillis()
        // If endTime has already passed, millisInFuture is zero or negative and
        // CountDownTimer.start calls onFinish at once, so the zeros and the callback still arrive.
        val millisInFuture = endTime - currentTime
        // A 100 ms interval lets the tenths digit change on every tick.
        countDownTimer = object : CountDownTimer(millisInFuture, 100) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                if (null != countDownTimer) {
                    countDownTimer = null
                }
                mBinding.hourTv.setText("00")
                mBinding.minuteTv.setText("00")
                mBinding.secondTv.setText("00")
                mBinding.millisecondTv.setText("0")
                callBack.onResult(1, 12)
            }

            override fun onTick(millisUntilFinished: Long) {
                // For 90061234 ms left: day is 1, hour is 1 + 24 = 25, minute is 1, second is 1
                // and tenths is 2, shown as 25, 01, 01 and 2.
                val day = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                // Whole days are folded into the hour field
                val hour = (millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)).toInt() + day * 24
                val minute = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)).toInt()
                val second = (millisUntilFinished % (1000 * 60) / 1000).toInt()
                // Tenths of a second
                val millisecond = (millisUntilFinished % 1000).toInt() / 100
                // Hours, minutes and seconds get a leading zero below 10, hours can run past two
                // digits while whole days remain, and the tenths digit is never padded.
                val hh = if (hour < 10) ("0" + hour) else hour.toString()
                val mm = if (minute < 10) ("0" + minute) else minute.toString()
                val ss = if (second < 10) ("0" + second) else second.toString()
                val mmms = millisecond.toString()
                mBinding.hourTv.setText(hh)
                mBinding.minuteTv.setText(mm)
                mBinding.secondTv.setText(ss)
                mBinding.millisecondTv.setText(mmms)
            }
        }
        countDownTimer?.start()
    }
}
