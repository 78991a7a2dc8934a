/*
 * Extends NestedScrollingParent3 with an empty default for the six-argument onNestedScroll,
 * leaving only the consumed overload to implement.
 */
package app.springback

import android.view.View
import androidx.core.view.NestedScrollingParent3

interface SpringNestedScrollParent : NestedScrollingParent3 {

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int,
    ) {
    }

}
