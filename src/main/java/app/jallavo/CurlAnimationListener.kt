/*
 * On animation start, marks novelContext as drawing. On end, it returns the view's curl to the
 * corner, clears that flag and reports the view's direction to the callback.
 */
package app.jallavo

import android.animation.Animator
import app.animation.AnimationListener

class CurlAnimationListener(private val view: JallaVoView) : AnimationListener {
    override fun onAnimationEnd(animation: Animator) {
        view.resetCurlPoints()
        view.novelContext.isDrawn = false
        view.callback.onPageSelected(view.direction)
    }

    override fun onAnimationStart(animation: Animator) {
        view.novelContext.isDrawn = true
    }
}
