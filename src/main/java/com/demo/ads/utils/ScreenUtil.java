/*
 * Static helpers that read a Context's display metrics and configuration. They convert between dp,
 * sp and pixels, report screen size and orientation, and sort the density into one of four
 * buckets.
 */
package com.demo.ads.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtil {
    public enum EScreenDensity {
        XXHDPI,
        XHDPI,
        HDPI,
        MDPI
    }

    public static float dpToPxF(Context context, float dp) {
        final float SCALE = context.getResources().getDisplayMetrics().density;

        return dp * SCALE;
    }

    public static int dpToPxI(Context context, float dp) {
        // Adding 0.5 before truncating rounds non-negative results to the nearest integer. For
        // example, 3dp at density 1.75 gives 5.25 + 0.5 = 5.75, which becomes 5.
        return (int) (dpToPxF(context, dp) + 0.5f);
    }

    /*
     * 读取密度DPI
     */
    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * getDisply. 获得屏幕密度
     *
     * @param context
     *            the context
     * @return the disply
     */
    public static EScreenDensity getDisply(Context context) {
        int ddpi = context.getApplicationContext().getResources()
                .getDisplayMetrics().densityDpi;

        // Bucket ranges: up to 160 is MDPI, 161 to 240 is HDPI, 241 to 399 is XHDPI, and 400 or
        // more is XXHDPI. For example, 320 gives XHDPI and 480 gives XXHDPI.
        if (ddpi <= 160) {
            return EScreenDensity.MDPI;
        } else if (ddpi <= 240) {
            return EScreenDensity.HDPI;
        } else if (ddpi < 400) {
            return EScreenDensity.XHDPI;
        }
        return EScreenDensity.XXHDPI;

    }

    /**
     * 获取屏幕分辨率高
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /*
     * 判断手机横竖屏状态
     */
    public static final boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Any other orientation value makes both isLandscape and isPortrait return false.
     */
    public static final boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static float pxToDpF(Context context, float px) {
        final float SCALE = context.getResources().getDisplayMetrics().density;

        return px / SCALE;
    }

    public static int pxToDpI(Context context, float px) {
        return (int) (pxToDpF(context, px) + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, instead of the plain density used
     * for dp.
     */
    public static float pxToSpF(Context context, float px) {
        final float SCALE = context.getResources().getDisplayMetrics().scaledDensity;

        return px / SCALE;
    }

    public static float spToPxF(Context context, float sp) {
        final float SCALE = context.getResources().getDisplayMetrics().scaledDensity;

        return sp * SCALE;
    }

}
