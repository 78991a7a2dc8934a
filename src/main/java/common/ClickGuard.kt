/*
 * Disables the view at once and re-enables it 500 ms later through the view's own message queue.
 */
package common

import android.view.View

/**
 * Keeps a view from taking another click for a moment after one went through.
 */
object ClickGuard {
    private const val WINDOW_MS = 500L

    fun throttle(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, WINDOW_MS)
    }
}
