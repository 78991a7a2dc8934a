/*
 * Static helpers for the status bar. setStyle switches between dark and light icons through two
 * vendor-specific window APIs reached by reflection and then through the platform system UI flag,
 * and it also sets the bar colour. Each vendor helper returns false instead of throwing when its
 * hidden class, field or method is absent, so on other devices it does nothing. 透明化状态栏 instead
 * lets content draw under a transparent bar, and changeAlpha scales a colour's alpha.
 */
package com.cyririx.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBar {

    /**
     * 该方法适用于魅族手机
     *
     * @param activity    需要设置的Activity
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    private static boolean FlymeSetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        if (activity.getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit comes from a hidden static field and the current flags from a
                // hidden per-window field. The bit is set or cleared and the attributes are
                // written back, since changing lp alone does not update the window.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 该方法适用于小米手机
     *
     * @param activity    需要设置的Activity
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     *
     */
    private static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            // setExtraFlags is looked up on the runtime class of the window, so it is found only
            // where that window implementation declares it; a missing class, field or method ends
            // in the catch and returns false.
            Class clazz = activity.getWindow().getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    // 使颜色半透明
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        // Only alpha is scaled, with truncation, and RGB is unchanged: alpha 255 with fraction 0.5
        // gives 127.
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark icons on a light bar, so dark here means dark
     * icons. Other flags are kept, and the view is updated only when the value actually changes.
     */
    public static void setStatusBarDarkTheme(Activity mActivity, boolean dark) {
        View decorView = mActivity.getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (decorView.getSystemUiVisibility() != vis) {
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
    /**
     * Toggles the same flag as setStatusBarDarkTheme, but always writes the flags back and has no
     * null check on the decor view.
     */
    public static void setStatusBarMode(Activity mActivity, boolean isDark) {
        View decorView = mActivity.getWindow().getDecorView();
        int option = decorView.getSystemUiVisibility();
        if (isDark) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);

    }

    /**
     * Tries both vendor routes and then the platform flag. The platform call toggles only the
     * light status bar flag, so flags set earlier are kept. `color` is a resource id,
     * not a color value.
     */
    public static void setStyle(Activity activity, int color, boolean dark) {
        // The vendor helpers swallow their own errors, so this catch covers the platform calls,
        // such as getColor with an unknown resource id.
        try {
            //xiaomi
           StatusBar.MIUISetStatusBarLightMode(activity,dark);
            //meizu
            StatusBar.FlymeSetStatusBarLightMode(activity, dark);
            //android
            StatusBar.setStatusBarMode(activity, dark);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void 透明化状态栏(Activity activity)
    {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flags are adjusted first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces every system UI flag, including any light status bar flag set earlier by
        // setStyle.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE //防止系统栏隐藏时内容区域大小发生变化
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

}
