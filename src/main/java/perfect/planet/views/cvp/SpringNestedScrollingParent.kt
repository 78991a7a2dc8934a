/*
 * Redeclares NestedScrollingParent3's methods without bodies, so a class that implements this
 * interface must provide each one. The exception is the six-parameter onNestedScroll, which gets
 * an empty default. SpringLayout implements the typed start, accept, stop, pre-scroll and
 * seven-parameter scroll methods. ViewGroup already provides public methods that match the untyped
 * ones and the fling and axes methods.
 */
package perfect.planet.views.cvp

import android.view.View
import androidx.core.view.NestedScrollingParent3

/**
 * NestedScrollingParent3，六参数的 onNestedScroll 默认不处理
 */
interface SpringNestedScrollingParent : NestedScrollingParent3 {
    
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean

    override fun onStartNestedScroll(
        child: View, target: View, axes: Int, type: Int
    ): Boolean

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int)

    override fun onNestedScrollAccepted(
        child: View, target: View, axes: Int, type: Int
    )

    override fun onStopNestedScroll(view: View)
    override fun onStopNestedScroll(target: View, type: Int)

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    )

    /**
     * Scroll handling lives in the seven-parameter overload with the consumed array, so this
     * overload does nothing unless an implementer overrides it.
     */
    open override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) = Unit

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray)

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    )

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    )

    override fun onNestedPreFling(view: View, velocityX: Float, velocityY: Float): Boolean
    override fun onNestedFling(
        view: View, velocityX: Float, velocityY: Float, consumed: Boolean
    ): Boolean

    override fun getNestedScrollAxes(): Int
}
