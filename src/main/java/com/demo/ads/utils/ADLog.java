/*
 * Wraps android.util.Log with one global on/off switch and a default tag. Each tagless overload
 * forwards to its tagged counterpart using AD_LOG_TAG, and every tagged method converts obj with
 * toString() before logging.
 */
package com.demo.ads.utils;

import android.util.Log;

public class ADLog {
    /**
     * Checked on every call, so setting it to false suppresses all output from this class.
     */
    private static Boolean AD_LOG_SWITCH=true;
    private static String AD_LOG_TAG ="beststory_ad";

    public static void d(Object obj){
        d(AD_LOG_TAG, obj);
    }

    public static void e(Object obj){
        e(AD_LOG_TAG, obj);
    }

    public static void i(Object obj){
        i(AD_LOG_TAG, obj);
    }

    public static void v(Object obj){
        v(AD_LOG_TAG, obj);
    }

    public static void w(Object obj){
        w(AD_LOG_TAG, obj);
    }

    public static void d(String tag, Object obj){
        if(AD_LOG_SWITCH){
            // obj must be non-null: calling toString() on null throws a NullPointerException.
            Log.d(tag,obj.toString());
        }
    }

    public static void e(String tag, Object obj){
        if(AD_LOG_SWITCH){
            Log.e(tag,obj.toString());
        }
    }

    public static void i(String tag, Object obj){
        if(AD_LOG_SWITCH){
            Log.i(tag,obj.toString());
        }
    }

    public static void v(String tag, Object obj){
        if(AD_LOG_SWITCH){
            Log.v(tag,obj.toString());
        }
    }

    public static void w(String tag, Object obj){
        if(AD_LOG_SWITCH){
            Log.w(tag,obj.toString());
        }
    }
}
