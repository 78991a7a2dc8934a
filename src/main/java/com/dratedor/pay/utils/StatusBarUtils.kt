package com.dratedor.pay.utils

import K.F0_2
import K.d0_2
import K.e1_2
import K.r0_2

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.k_2

import com.google.android.gms.ads.internal.overlay.a_2

internal object StatusBarUtils {
    /**
     * 根据系统栏 insets 自动适配内容视图的左、右及底部边距（顶部边距保持不变）
     * @param withExtraInsets 是否同时计入额外的 insets 类型
     */
    fun k_2.applySystemBarPadding(withExtraInsets: Boolean = false) {
        val contentView = findViewById<View>(android.R.id.content) ?: return
        val paddingLeft = contentView.paddingLeft
        val paddingRight = contentView.paddingRight
        val paddingBottom = contentView.paddingBottom
        val insetTypes = if (withExtraInsets) {
            F0_2.l_2.e() or F0_2.l_2.b() or F0_2.l_2.a()
        } else {
            F0_2.l_2.e() or F0_2.l_2.a()
        }
        d0_2.F0(contentView) { view, insets ->
            val bars = insets.f(insetTypes)
            view.setPadding(
                paddingLeft + bars.a,
                view.paddingTop,
                paddingRight + bars.c,
                paddingBottom + bars.d
            )
            insets
        }
        d0_2.n0(contentView)
    }

    /**
     * 沉浸式状态栏
     */
    fun k_2.setStatusBarImmersive() {
        r0_2.b(window, false)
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
                a_2.a(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
            }
        }
    }

    /**
     * 设置状态栏文字颜色为深色或浅色
     * @param isLight 是否为浅色状态栏（true 为浅色背景，深色文字;false 为深色背景，浅色文字）
     */
    fun k_2.setStatusBarLight(isLight: Boolean) {
        e1_2(window, window.decorView).apply {
            c(isLight)
        }.b(isLight)
    }

}
