/*
 * Singleton helper for Android display queries and settings. It converts between dp, sp and px
 * using the density of the context in Sera.mContext, reports screen and system-bar sizes, and
 * reads or writes the system brightness and brightness mode. Real-size lookups fall back in steps:
 * 真实屏幕尺寸1, then 真实屏幕尺寸2, then the display metrics behind getWidth and getHeight. System-bar
 * heights are read from dimension resources in the "android" package. The navigation bar height
 * stays 0 unless hasNavBar says the bar is shown. Methods that take no Context need Sera.mContext
 * set before they run.
 */
package com.cyririx.lib.utils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.cyririx.lib.Sera;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Screen {
    /**
     * The single shared instance is published through a volatile field, so a thread that reads it
     * as non-null also sees a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Screen instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * check inside the lock stops two threads that both saw null from creating two instances.
     */
    public static Screen get() {
        if (instance == null) {
            synchronized (Screen.class) {
                if (instance == null) {
                    instance = new Screen();
                }
            }
        }
        return instance;
    }
    /**
     * Reads the system property qemu.hw.mainkeys by reflection on the hidden SystemProperties
     * class. Any failure, such as a missing class or method, is swallowed and yields null, which
     * hasNavBar treats as no override.
     */
    private String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }
    /**
     * Full display size in pixels as (width, height), including areas covered by system bars.
     */
    private Pair<Integer, Integer> 真实屏幕尺寸1(WindowManager wm) {
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return new Pair<>(point.x, point.y);
    }
    /**
     * A second route to the same (width, height) pair through getRealMetrics; 真实屏幕尺寸 uses it only
     * when 真实屏幕尺寸1 throws.
     */
    private Pair<Integer, Integer> 真实屏幕尺寸2(WindowManager wm) {
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }
    /**
     * Animates the window alpha from "from" to "to" over 500 ms. Each frame reads the current
     * attributes, changes only alpha and writes them back, so other layout parameters are kept;
     * from 1f to 0.5f ends with the window at half opacity.
     */
    public void dimBackground(final float from, final float to, Activity mActivity) {
        final Window window = mActivity.getWindow();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
           WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(params);
        });
        valueAnimator.start();
    }

    //dp ↔ px
    public float dpToPx(float dpValue) {
        return dpValue * Sera.mContext.getResources().getDisplayMetrics().density;
    }
    /**
     * Rounds half up for positive input: 10 dp at density 2.75 is 27.5 px, plus 0.5 is 28.0, and
     * the cast gives 28. For negative results the cast truncates toward zero instead.
     */
    public int dpToPxInt(float dpValue) {
        return (int) (dpToPx(dpValue) + 0.5f);
    }
    /**
     * Resolves the theme attribute actionBarSize and converts its dimension data to whole pixels
     * with the context's metrics; returns 0 when the theme does not define the attribute.
     */
    public int getActionBarSize(Context activity){
        TypedValue tv = new TypedValue();
        if (!activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return 0;
        }
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        return actionBarHeight;
    }
    /**
     * Scales the 0..255 system value to 0..100 with truncation: 128 / 255 * 100 is about 50.2,
     * which gives 50.
     */
    public int getBrightnessInt100() {
        return (int) (getBrightnessInt255() / 255f * 100);
    }

    /**
     * Returns 255 when the setting cannot be read, because the exception is only logged and the
     * initial value is kept.
     */
    public int getBrightnessInt255() {
        int result = 255;
        try {
            result = Settings.System.getInt(Sera.mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public int getDensityDpi() {
        return Sera.mContext.getResources().getDisplayMetrics().densityDpi;
    }

    public int getHeight() {
        return Sera.mContext.getResources().getDisplayMetrics().heightPixels;
    }

    //获取 虚拟按键的高度
    public int getNavigationBarHeight(Context context) {
        int result = 0;
        // The result is 0 when hasNavBar is false or when the framework has no
        // navigation_bar_height dimension.
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            // getIdentifier returns 0 for an unknown name, so the check below treats 0 as
            // "resource absent".
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }
    /**
     * Looks up the framework dimension status_bar_height by name and converts it to pixels;
     * returns 0 if the platform has no such resource.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getWidth() {
        return Sera.mContext.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Starts from the framework boolean config_showNavigationBar, which the qemu.hw.mainkeys
     * property can override: "1" forces false, "0" forces true, and any other value or null keeps
     * the config value. Without the config resource, it assumes a navigation bar exactly when the
     * device reports no permanent menu key.
     */
    public boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }
    /**
     * Returns false if the brightness mode setting is missing, because that exception is caught
     * and logged.
     */
    public boolean isAutoBrightness(Activity activity) {
        boolean isAutoAdjustBrightness = false;
        try {
            isAutoAdjustBrightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isAutoAdjustBrightness;
    }
    public boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
    public float pxToDp(float pxValue) {
        return pxValue / Sera.mContext.getResources().getDisplayMetrics().density;

    }

    public int pxToDpInt(float pxValue) {
        return (int) (pxToDp(pxValue) + 0.5f);
    }
    /**
     * Uses scaledDensity, so the result also reflects the user's font scale and not only the
     * screen density.
     */
    public float pxToSp(float pxValue) {
        return pxValue / Sera.mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Maps 0..100 onto 0..255 with truncation: 50 becomes 127.5 and then 127, while 50.5 becomes
     * 128.775 and then 128.
     */
    public void saveBrightnessFloat100(float value) {
        value = value / 100f * 255f;
        int valueInt = (int) value;
        saveBrightnessInt255(valueInt);
    }
    public void saveBrightnessInt100(int value) {
        saveBrightnessInt255((int) (value / 100f * 255f));
    }
    /**
     * Values of 5 or below are raised to 5 before the write. Any exception, such as a
     * SecurityException when the app may not write system settings, is only logged.
     */
    public void saveBrightnessInt255(int value) {
        try {
            if (value <= 5) value = 5;
            Settings.System.putInt(Sera.mContext.getContentResolver(), "screen_brightness", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Changes only this window's brightness, not the system setting. The argument is read as a
     * percentage, raised to at least 5 and divided by 100, so 40 becomes 0.4f.
     */
    public void setActivityBrightness(int brightness,Activity activity){
        if (brightness <=5 ) brightness = 5 ;
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.screenBrightness = brightness / 100f;
        localWindow.setAttributes(localLayoutParams);
    }
    public float spToPx(float spValue) {
        return spValue * Sera.mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Sets the system-wide brightness mode to automatic; unlike saveBrightnessInt255, this call
     * does not catch failures.
     */
    public void startAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public void stopAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * Size of the display area available to the app as (width, height), from Display.getSize. On
     * any exception it falls back to the display metrics of Sera.mContext.
     */
    public Pair<Integer, Integer> 可用屏幕尺寸(Activity activity) {
        WindowManager windowManager = activity.getWindow().getWindowManager();
        try {
            Display display = windowManager.getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
            return new Pair<>(outPoint.x, outPoint.y);
        } catch (Exception ex) {
            return new Pair<>(getWidth(), getHeight());
        }
    }

    /**
     * Tries both real-size reads in order and falls back to getWidth and getHeight only if both
     * throw.
     */
    public Pair<Integer, Integer> 真实屏幕尺寸(Activity activity) {
        WindowManager windowManager = activity.getWindow().getWindowManager();
        try {
            return 真实屏幕尺寸1(windowManager);
        } catch (Exception e) {
            try {
                return 真实屏幕尺寸2(windowManager);
            } catch (Exception e2) {
                return new Pair<>(getWidth(), getHeight());
            }
        }
    }

    // 获取通知栏高度
    @SuppressLint("PrivateApi")
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Reads the status_bar_height field of the hidden internal dimension class by
            // reflection and parses its value as a resource id, then converts that resource to
            // pixels; any failure leaves the result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            String temp = field.get(o).toString();
            int i = Integer.parseInt(temp);

            result = Sera.mContext.getResources().getDimensionPixelSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


}
