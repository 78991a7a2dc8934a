/*
 * Lays every child out at its top-left corner and acts as a nested scrolling parent that turns a
 * child's edge overscroll into a damped translation of that child. Scroll left over after the
 * child reaches its edge stretches the child. A scroll back toward rest shrinks the stretch before
 * the child itself moves. When scrolling stops, a stretched child animates back to zero. An
 * unstretched child that cannot scroll further in the last direction is first flung a short
 * distance, at a speed estimated from the last onNestedScroll step, and then springs back.
 * onStartNestedScroll resets that step state and cancels any running animation. onSpringBack
 * reports how far the child was stretched.
 */
package perfect.planet.views.cvp

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import app.animation.AnimationListener

open class SpringLayout : ViewGroup, SpringNestedScrollingParent {

    //阻尼：位移越大，系数越小
    private fun decline(r: Float, t: Float): Float {
        // Equals r/(r+t): with r 400, a translation of 0 gives 1, 400 gives 0.5 and 1200 gives
        // 0.25, so each extra pixel of stretch needs more scroll.
        return 1 - t / (r + t)
    }

    /**
     * Receives the translationX and translationY the view had when springBack started, and is
     * called only once the view is back at zero.
     */
    var onSpringBack: ((Float, Float) -> Unit)? = null
    private fun springBack(target: View) {
        if (target.translationX != 0f || target.translationY != 0f) {
            val transX = target.translationX
            val transY = target.translationY
            // Kept in animate so that onStartNestedScroll can cancel it when a new scroll begins.
            animate = target.animate().apply {
                translationX(0f)
                    .translationY(0f)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimationListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // The callback is skipped if the animation ended with the view
                            // anywhere but zero.
                            if (target.translationX == 0f && target.translationY == 0f)
                                onSpringBack?.invoke(transX, transY)
                        }
                    })
                    .start()
            }
        }
    }

    /**touch-action: direction */
    private var axes = 0
    /**
     * timeMillis, duration, dx and dy describe the most recent onNestedScroll step;
     * onStopNestedScroll turns them into a fling speed.
     */
    private var timeMillis = 0L
    private var duration = 0L
    private var dx = 0
    private var dy = 0
    private var target: View? = null
    private var animate: ViewPropertyAnimator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).run {
                // Overscroll is shown by translating the child, so layout ignores the bounds and
                // puts each child at 0,0 with its measured size.
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onNestedScrollAccepted(
        child: View, target: View, axes: Int, type: Int
    ) = Unit

    override fun onStartNestedScroll(
        child: View, target: View, axes: Int, type: Int
    ): Boolean {
        // Stops a running fling or spring-back, so the new scroll works from the child's current
        // translation.
        animate?.cancel()
        this.axes = axes
        this.timeMillis = System.currentTimeMillis()
        this.duration = 0
        this.dx = 0
        this.dy = 0

        // Turns off the child's own overscroll effect, because the stretch is shown by translating
        // the child instead.
        target.overScrollMode = View.OVER_SCROLL_NEVER
        this.target = target
        // Accepts every nested scroll, on any axis and of any type.
        return true
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // A child that is already stretched goes straight back, with no fling.
        if (target.translationX != 0f || target.translationY != 0f) {
            springBack(target)
        } else {
            animate = target.animate()
            //未越界时按末速度甩出一段距离，结束后回弹
            when (this.axes) {
                View.SCROLL_AXIS_HORIZONTAL -> {
                    // Flings only if the child cannot scroll further in the direction of the last
                    // delta. E.g. dx 30 over 16 ms is 1875 px/s, and times 0.05 that gives
                    // translationX -93.75.
                    if (!(dx < 0f && target.canScrollHorizontally(-1) || dx > 0f && target.canScrollHorizontally(1)))
                        animate?.translationX(-(1000f / duration * this.dx).toInt() * 0.05f)
                }

                View.SCROLL_AXIS_VERTICAL -> {
                    if (!(dy < 0f && target.canScrollVertically(-1) || dy > 0f && target.canScrollVertically(1)))
                        animate?.translationY(-(1000f / duration * this.dy).toInt() * 0.05f)
                }
            }
            // Starts even when no translation was set; springBack then finds the child at zero and
            // does nothing.
            animate?.setDuration(200)
                ?.setInterpolator(DecelerateInterpolator())
                ?.setUpdateListener(null)
                ?.setListener(object : AnimationListener {
                    override fun onAnimationEnd(animation: Animator) = springBack(target)
                })
                ?.start()
        }
    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // A scroll heading back toward rest first shrinks the stretch: e.g. translationX 30 with
        // dx 10 leaves 20 and consumes all 10, so the child does not scroll until the stretch
        // reaches 0.
        if (target.translationX > 0 && dx > 0) {
            val result = target.translationX - dx
            if (result >= 0) {
                target.translationX = result
                consumed[0] = dx
            } else {
                target.translationX = 0f
                consumed[0] = abs(result).toInt()
            }
        } else if (target.translationX < 0 && dx < 0) {
            val result = target.translationX - dx
            if (result <= 0) {
                target.translationX = result
                consumed[0] = dx
            } else {
                target.translationX = 0f
                consumed[0] = abs(result).toInt()
            }
        }
        // The same rule on the vertical axis, using consumed[1].
        if (target.translationY > 0 && dy > 0) {
            val result = target.translationY - dy
            if (result >= 0) {
                target.translationY = result
                consumed[1] = dy
            } else {
                target.translationY = 0f
                consumed[1] = abs(result).toInt()
            }
        } else if (target.translationY < 0 && dy < 0) {
            val result = target.translationY - dy
            if (result <= 0) {
                target.translationY = result
                consumed[1] = dy
            } else {
                target.translationY = 0f
                consumed[1] = abs(result).toInt()
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Stretches only when the child moved nothing on this axis and some scroll was left over,
        // damped by decline. E.g. pulling down at the top with dyUnconsumed -20 moves from 0 to
        // 20; the next -20 adds about 19.05 (factor 400/420).
        if (dxConsumed == 0 && dxUnconsumed != 0) {
            val position = decline(400f, abs(target.translationX))
            target.translationX -= dxUnconsumed * position
        }
        if (dyConsumed == 0 && dyUnconsumed != 0) {
            val position = decline(400f, abs(target.translationY))
            target.translationY -= dyUnconsumed * position
        }
        // Saves this step's elapsed time and total delta for the fling estimate in
        // onStopNestedScroll.
        val currentTimeMillis = System.currentTimeMillis()
        this.duration = currentTimeMillis - this.timeMillis
        this.dx = (dxConsumed + dxUnconsumed)
        this.dy = (dyConsumed + dyUnconsumed)
        this.timeMillis = currentTimeMillis
    }

}
