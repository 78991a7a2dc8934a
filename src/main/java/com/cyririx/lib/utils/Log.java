/*
 * Forwards each level to android.util.Log with String.valueOf(msg), so a null message logs "null".
 * While LOG_SWITCH is false, every call writes nothing. The switch is a plain static field that
 * any caller can flip at any time.
 */
package com.cyririx.lib.utils;

/**
 * The app's log: writes to android.util.Log only while LOG_SWITCH is on (Sera.init turns it on).
 */
public class Log {
    public static boolean LOG_SWITCH = false;

    public static void d(String tag, Object msg) {
        if (LOG_SWITCH) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (LOG_SWITCH) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (LOG_SWITCH) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, Object msg) {
        if (LOG_SWITCH) android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        if (LOG_SWITCH) android.util.Log.w(tag, String.valueOf(msg));
    }
}
