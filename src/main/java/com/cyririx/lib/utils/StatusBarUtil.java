/*
 * Sets system bar visibility, bar colours and status bar icon contrast on a given Window, using
 * decor view flags and window calls. Each flag method replaces the whole visibility mask, so
 * calling one after another undoes the first call's flags.
 */
package com.cyririx.lib.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void 全屏(Window window, boolean isShowState, boolean isShowNavigation) {
        // Both branches lay content out behind the bars with sticky immersive behaviour; only the
        // hidden-status case adds SYSTEM_UI_FLAG_FULLSCREEN.
        int statusUI = isShowState ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE :
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN;

        // Zero adds nothing and leaves navigation shown; otherwise navigation is hidden too.
        int navigationUI = isShowNavigation ? 0 :
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        window.getDecorView().setSystemUiVisibility(statusUI | navigationUI);
    }

    public static void 状态栏背景颜色(Window window, int color) {
        // Without this flag the window does not draw the bar backgrounds, so the colours set below
        // would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    public static void 状态栏颜色(Window window, boolean isBlack) {
        View decorView = window.getDecorView();

        if (isBlack) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices get the
            // layout flag alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 设置状态栏中字体为暗色
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
