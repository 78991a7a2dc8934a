/*
 * Passes each call straight to StatusBarUtils and keeps no state, so the one shared instance in
 * its companion serves every screen.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import com.dratedor.pay.utils.StatusBarUtils

/**
 * The status bar styles of the payment screens, done by StatusBarUtils.
 */
class WindowStyler {
    fun makeStatusBarTransparent(activity: FragmentActivity) = StatusBarUtils.setStatusBarImmersive(activity)

    fun setLightStatusBar(activity: FragmentActivity, light: Boolean) = StatusBarUtils.setStatusBarLight(activity, light)

    companion object {
        val instance = WindowStyler()
    }
}
