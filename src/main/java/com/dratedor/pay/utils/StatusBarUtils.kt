/*
 * Helpers for edge-to-edge layouts on a FragmentActivity: setStatusBarImmersive lets the window
 * draw behind the system bars and cutout, applySystemBarPadding then moves the content view's
 * sides and bottom clear of them, and setStatusBarLight picks dark or light icons for both bars.
 */
package com.dratedor.pay.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

internal object StatusBarUtils {
    /**
     * 根据系统栏 insets 自动适配内容视图的左、右及底部边距（顶部边距保持不变）
     * @param withExtraInsets 是否同时计入额外的 insets 类型
     */
    fun FragmentActivity.applySystemBarPadding(withExtraInsets: Boolean = false) {
        val contentView = findViewById<View>(android.R.id.content) ?: return
        // The starting padding is read once and captured, so each inset pass sets base plus inset
        // instead of stacking: a base left of 8 with a 24 inset gives 32 every time, not 56.
        val paddingLeft = contentView.paddingLeft
        val paddingRight = contentView.paddingRight
        val paddingBottom = contentView.paddingBottom
        val insetTypes = if (withExtraInsets) {
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout()
        } else {
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        }
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
            val bars = insets.getInsets(insetTypes)
            view.setPadding(
                paddingLeft + bars.left,
                view.paddingTop,
                paddingRight + bars.right,
                paddingBottom + bars.bottom
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        // Requests a pass now, so the padding applies without waiting for the next inset change.
        ViewCompat.requestApplyInsets(contentView)
    }

    /**
     * 沉浸式状态栏
     */
    fun setStatusBarImmersive(activity: FragmentActivity): Unit = with(activity) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below API 35 the deprecated flag and colour calls make both bars transparent; from API
        // 35 they are skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            window.navigationBarColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /**
     * 设置状态栏文字颜色为深色或浅色
     * @param isLight 是否为浅色状态栏（true 为浅色背景，深色文字;false 为深色背景，浅色文字）
     */
    fun setStatusBarLight(activity: FragmentActivity, isLight: Boolean): Unit = with(activity) {
        // The same controller gets both settings, so the status and navigation bars always share
        // one appearance.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = isLight
        }.isAppearanceLightNavigationBars = isLight
    }

}
