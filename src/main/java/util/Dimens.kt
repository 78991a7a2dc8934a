/*
 * Converts dp and sp to pixels with the system display metrics, read again on every call.
 */
package util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp and sp to pixels by the screen's density.
 */
object Dimens {
    private val metrics get() = Resources.getSystem().displayMetrics

    fun toPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    /**
     * dpToPx and dp2px return exactly what toPx returns.
     */
    fun dpToPx(dp: Float): Float = toPx(dp)

    fun dp2px(dp: Float): Float = toPx(dp)

    /**
     * Adds 0.5 before truncating: 3 dp at density 2.75 is 8.25 px, which gives 8, and 1.5 px gives
     * 2.
     */
    fun dp(dp: Float): Int = (toPx(dp) + 0.5f).toInt()

    fun sp2px(sp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
}
