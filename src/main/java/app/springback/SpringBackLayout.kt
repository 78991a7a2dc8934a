/*
 * Turns nested-scroll events from a child into damped translation of that child and animates it
 * back to rest. onStartNestedScroll cancels any running animation, records the axes and target,
 * and resets the delta and timing samples. onNestedPreScroll pulls an already translated view back
 * toward origin and consumes that delta, while the seven-argument onNestedScroll pushes it outward
 * with the unconsumed delta and samples the step. onStopNestedScroll then springs back at once, or
 * first runs a short velocity overshoot when the child sits at its edge. settleWithVelocity
 * applies the same damped arithmetic to a velocity outside this sequence.
 */
package app.springback

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationListener
import kotlin.math.absoluteValue

/**
 * A [ConstraintLayout] that translates the nested-scrolling child on overscroll,
 * damped by a factor of 1 - d / (400 + d) where d is the current translation,
 * and springs it back to its origin when the nested scroll stops.
 */
open class SpringBackLayout(context: Context) : ConstraintLayout(context), SpringNestedScrollParent {

    /**
     * Called with the translation a spring-back started from, once that animation ends with the
     * view back at origin.
     */
    var onSpringBack: ((Float, Float) -> Unit)? = null

    /**
     * Both readings come from the last view handed to a callback or method here, and are 0 before
     * any has been seen.
     */
    val targetTranslationX: Float
        get() = targetView?.translationX ?: 0f

    val targetTranslationY: Float
        get() = targetView?.translationY ?: 0f

    /**
     * Axis bitmask from onStartNestedScroll; onStopNestedScroll overshoots only when it equals
     * exactly one of the single-axis constants.
     */
    private var scrollAxes: Int = 0
    /**
     * Milliseconds between the last two scroll samples, reset to 0 at start; a value of 0
     * suppresses the overshoot.
     */
    private var scrollIntervalMs: Long = 0
    private var lastScrollTime: Long = 0

    /**
     * Total delta (consumed plus unconsumed) of the latest onNestedScroll step per axis, which
     * sets the overshoot's direction and size.
     */
    private var lastDx = 0
    private var lastDy = 0

    /**
     * Set by onStartNestedScroll, settleWithVelocity and springBack.
     */
    private var targetView: View? = null
    /**
     * Held so that a new nested scroll can cancel the spring or overshoot still in flight.
     */
    private var springAnimator: ViewPropertyAnimator? = null

    fun isTranslated(): Boolean {
        return targetTranslationX != 0f || targetTranslationY != 0f
    }

    /**
     * Feeds a velocity through the damped step the scroll callbacks use and sets the translation
     * at once, with no animation. Per axis, a velocity with the same sign as the translation pulls
     * the view back toward 0 and clamps there; any other case, including a zero translation, moves
     * it away by velocity times the damping factor.
     */
    fun settleWithVelocity(target: View, velocityX: Float, velocityY: Float) {

        targetView = target
        var flingX = 0f
        var flingY = 0f
        when {
            target.translationX > 0f && velocityX > 0f -> {
                // For translationX 100 and velocityX 50 the factor is 400/500 = 0.8 and the step
                // is 40, so the view lands at 60.
                val axisDistance = target.translationX.absoluteValue
                val factor = dampingFactor(targetViewAxisMax, axisDistance)
                val movement = velocityX * factor
                val tx = target.translationX - movement
                if (tx >= 0) {
                    target.translationX = tx
                } else {
                    target.translationX = 0f
                }
                // Marking the axis as handled makes deltaX 0, so the outward step below is
                // skipped.
                flingX = velocityX
            }
            target.translationX < 0f && velocityX < 0f -> {
                val axisDistance = target.translationX.absoluteValue
                val factor = dampingFactor(targetViewAxisMax, axisDistance)
                val movement = velocityX * factor
                val tx = target.translationX - movement
                if (tx <= 0) {
                    target.translationX = tx
                } else {
                    target.translationX = 0f
                }
                flingX = velocityX
            }
        }

        when {
            target.translationY > 0f && velocityY > 0f -> {
                val axisDistance = target.translationY.absoluteValue
                val factor = dampingFactor(targetViewAxisMax, axisDistance)
                val movement = velocityY * factor
                val ty = target.translationY - movement
                if (ty >= 0) {
                    target.translationY = ty
                } else {
                    target.translationY = 0f
                }
                flingY = velocityY
            }
            target.translationY < 0f && velocityY < 0f -> {
                val axisDistance = target.translationY.absoluteValue
                val factor = dampingFactor(targetViewAxisMax, axisDistance)
                val movement = velocityY * factor
                val ty = target.translationY - movement
                if (ty <= 0) {
                    target.translationY = ty
                } else {
                    target.translationY = 0f
                }
                flingY = velocityY
            }
        }

        // Nonzero only for an axis the blocks above did not match. For translationX 0 and
        // velocityX 10 the factor is 1 and the view moves to -10; for translationX 80 and
        // velocityX -20 the factor is about 0.83 and the view moves out to about 96.7.
        val deltaX = velocityX - flingX
        val deltaY = velocityY - flingY

        if (deltaX != 0f) {
            val axisDistance = target.translationX.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = deltaX * factor
            val tx = target.translationX
            target.translationX = tx - movement
        }
        if (deltaY != 0f) {
            val axisDistance = target.translationY.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = deltaY * factor
            val ty = target.translationY
            target.translationY = ty - movement
        }
    }

    fun springBack(target: View) {
        targetView = target
        // At origin nothing starts, so no spring-back is reported through onSpringBack.
        if (target.translationX != 0f || target.translationY != 0f) {
            val originX = target.translationX
            val originY = target.translationY
            // View.animate() hands back the view's single ViewPropertyAnimator, so this
            // setListener replaces the listener onStopNestedScroll installed for the overshoot.
            springAnimator = target.animate()
                .translationX(0f)
                .translationY(0f)
                .setDuration(animationDuration)
                .setInterpolator(DecelerateInterpolator())
                .setListener(SpringBackEndListener(target, this, originX, originY))
            springAnimator?.start()
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Pre-scroll acts only when the step points back toward origin, meaning the translation
        // and the delta share a sign; otherwise the child scrolls first and outward motion arrives
        // through onNestedScroll.
        if (target.translationX > 0f && dx > 0) {
            val axisDistance = target.translationX.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dx * factor
            // For translationX 50 and dx 20 the factor is 400/450 and the step is about 17.8, so
            // the view lands near 32.2 and all of dx is consumed, which keeps the child still.
            val tx = target.translationX - movement
            if (tx >= 0) {
                consumed[0] = dx
                target.translationX = tx
            } else {
                // When the damped step would cross zero, the view is pinned at 0 and only the
                // part of dx that brought it there is reported as consumed, not the whole of dx.
                consumed[0] = (target.translationX / factor).toInt()
                target.translationX = 0f
            }
        } else if (target.translationX < 0f && dx < 0) {
            val axisDistance = target.translationX.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dx * factor
            val tx = target.translationX - movement
            if (tx <= 0) {
                consumed[0] = dx
                target.translationX = tx
            } else {
                // Mirror of the case above: the negative translation divided by the factor gives a
                // negative consumed value that matches the sign of dx.
                consumed[0] = (target.translationX / factor).toInt()
                target.translationX = 0f
            }
        }

        if (target.translationY > 0f && dy > 0) {
            val axisDistance = target.translationY.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dy * factor
            val ty = target.translationY - movement
            if (ty >= 0) {
                consumed[1] = dy
                target.translationY = ty
            } else {
                // For translationY 10 and dy 20 the factor is 400/410, so the step of about 19.5
                // would reach -9.5; the view is pinned at 0 and 10 is consumed, leaving the rest
                // for the child.
                consumed[1] = (target.translationY / factor).toInt()
                target.translationY = 0f
            }
        } else if (target.translationY < 0f && dy < 0) {
            val axisDistance = target.translationY.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dy * factor
            val ty = target.translationY - movement
            if (ty <= 0) {
                consumed[1] = dy
                target.translationY = ty
            } else {
                consumed[1] = (target.translationY / factor).toInt()
                target.translationY = 0f
            }
        }
    }

    /**
     * This overload does no work; damped translation and sampling happen in the overload that
     * takes consumed.
     */
    override fun onNestedScroll(
        view: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        // Forwards to the interface's default body, which is empty.
        super<SpringNestedScrollParent>.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // Cancel any running spring animation.
        springAnimator?.cancel()
    }

    /**
     * Accepts every nested scroll whatever its axes, and resets the samples so that interval and
     * deltas from an earlier gesture cannot feed the overshoot.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {

        // Cancel any running spring animation.
        springAnimator?.cancel()

        scrollAxes = axes
        lastScrollTime = System.currentTimeMillis()
        scrollIntervalMs = 0L
        lastDx = 0
        lastDy = 0
        // Turns off the child's own overscroll effect so it does not show on top of the
        // translation.
        target.overScrollMode = View.OVER_SCROLL_NEVER
        targetView = target
        return true
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // A displaced view springs straight back; the overshoot path below runs only from origin.
        if (target.translationX != 0f || target.translationY != 0f) {
            // Let the spring ride
            springBack(target = target)
        } else {
            // Let the velocity roll
            springAnimator = target.animate()
                .also { animator ->
                    when (scrollAxes) {
                        View.SCROLL_AXIS_HORIZONTAL -> {
                            // While the child can still scroll in the direction of its last step
                            // there is no overshoot, and the animator runs with no translation
                            // set.
                            val isElastic1 = lastDx < 0 && target.canScrollHorizontally(-1)
                            val isElastic2 = lastDx > 0 && target.canScrollHorizontally(+1)
                            if (!(isElastic1 || isElastic2) && scrollIntervalMs > 0L) {
                                // Estimated scroll velocity (px/s) scaled down to an overshoot distance
                                val distance = lastDx
                                // The px per ms of the last step, times 1000, gives px/s. For
                                // lastDy = 20 over 16 ms that is 1250, and times 0.05 it becomes a
                                // 62.5 px overshoot against the scroll direction. An interval of 0
                                // skips the overshoot.
                                val absoluteRotationalDistance = (1000f / scrollIntervalMs * distance).toInt()
                                // The sign flip makes the overshoot move the view the same way an
                                // unconsumed step of that sign would.
                                val rotationalDistance = -absoluteRotationalDistance * 0.05f
                                animator.translationX(rotationalDistance)
                            }
                        }
                        View.SCROLL_AXIS_VERTICAL -> {
                            val isElastic1 = lastDy < 0 && target.canScrollVertically(-1)
                            val isElastic2 = lastDy > 0 && target.canScrollVertically(+1)
                            if (!(isElastic1 || isElastic2) && scrollIntervalMs > 0L) {
                                // Estimated scroll velocity (px/s) scaled down to an overshoot distance
                                val distance = lastDy
                                // Same scaling as the horizontal branch, applied to lastDy: for
                                // lastDy -30 over 20 ms it gives -1500 px/s and a 75 px overshoot.
                                val absoluteRotationalDistance = (1000f / scrollIntervalMs * distance).toInt()
                                val rotationalDistance = -absoluteRotationalDistance * 0.05f
                                animator.translationY(rotationalDistance)
                            }
                        }
                    }
                }
                .setDuration(animationDuration / 2)
                .setInterpolator(DecelerateInterpolator())
                .setUpdateListener(null)
                .setListener(
                    object : AnimationListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Returns the view from the overshoot to 0, and springBack swaps in
                            // its own listener on the shared animator.
                            springBack(target = target)
                        }
                    }
                )
            springAnimator?.start()
        }
    }

    /**
     * Moves the view outward by the unconsumed delta times the damping factor and samples the step
     * for onStopNestedScroll. consumed is never written, so none of the overflow is reported as
     * taken here. An axis is translated only on a step where the child consumed none of it, so
     * overflow from a step that also scrolled the child is not applied.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // Apply damped overscroll translation
        if (dxConsumed == 0 && dxUnconsumed != 0) {
            val axisDistance = target.translationX.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dxUnconsumed * factor
            val tx = target.translationX
            target.translationX = tx - movement
        }
        if (dyConsumed == 0 && dyUnconsumed != 0) {
            // For translationY 0 and dyUnconsumed -30 the factor is 1 and the view moves to 30; a
            // second such step at 30 has factor 400/430 and moves it to about 57.9.
            val axisDistance = target.translationY.absoluteValue
            val factor = dampingFactor(targetViewAxisMax, axisDistance)
            val movement = dyUnconsumed * factor
            val ty2 = target.translationY
            target.translationY = ty2 - movement
        }

        // Record scroll interval and deltas
        val nowMs = System.currentTimeMillis()
        // The first sample after onStartNestedScroll is measured from that call.
        scrollIntervalMs = nowMs - lastScrollTime
        // Recorded on every call, including steps that only scrolled the child.
        lastDx = dxConsumed + dxUnconsumed
        lastDy = dyConsumed + dyUnconsumed
        lastScrollTime = nowMs
    }

    /**
     * Equals x / (x + value), which is 1 at value 0, 0.5 at 400 and 0.2 at 1600, and stays above 0
     * for finite values. Callers pass the absolute translation, so value is never negative.
     */
    private fun dampingFactor(x: Float, value: Float): Float {
        // y=1−𝑥∕ (𝑐+𝑥)
        return 1f - value.div(x.plus(value))
    }

    /**
     * Carries the translation the spring-back started from, so it can pass those numbers to
     * onSpringBack.
     */
    private class SpringBackEndListener(
        private val view: View,
        private val layout: SpringBackLayout,
        private val startX: Float,
        private val startY: Float,
    ) : AnimationListener {
        override fun onAnimationEnd(animation: Animator) {
            // If the view is no longer springy after this animation
            if (view.translationX == 0f && view.translationY == 0f) {
                // Only a run that ends with both axes at 0 reports; a run stopped short of origin
                // reports nothing.
                layout.onSpringBack?.invoke(startX, startY)
            }
        }
    }

    companion object {
        /**
         * Spring-back length; the overshoot uses half of it.
         */
        private val animationDuration = 400L
        /**
         * The damping constant: at this translation the damping factor has fallen to one half.
         */
        private val targetViewAxisMax = 400f
    }
}
