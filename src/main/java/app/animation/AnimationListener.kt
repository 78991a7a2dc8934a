/*
 * Lets an implementer override only the Animator callbacks it needs; any callback left alone runs
 * an empty body and ignores its animation.
 */
package app.animation

import android.animation.Animator

/**
 * An Animator.AnimatorListener whose callbacks do nothing unless overridden.
 */
interface AnimationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
