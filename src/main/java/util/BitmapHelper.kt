/*
 * Passes the status-bar height lookup straight to Screen.get() for the given context.
 */
package util

import android.content.Context
import com.cyririx.lib.utils.Screen

/**
 * Sizes the page renderer needs from the window.
 */
object BitmapHelper {

    fun getStatusBarHeight(context: Context): Int = Screen.get().getStatusBarHeight(context)
}
