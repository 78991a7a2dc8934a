/*
 * Static accessors for device and environment facts: Build fields, the Android ID, Wi-Fi MAC,
 * available memory, locale country, time-zone abbreviation and uptime. The methods that need a
 * Context read Sera.mContext, which must be set before they are called. Every method holds the
 * class lock, so calls from different threads run one at a time.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.Formatter;

import com.cyririx.lib.Sera;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Device {

    public static synchronized int getAndroidSDK() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressLint("SimpleDateFormat")
    public static synchronized String getCurrentTimeZone() {
        Date time = new Date(System.currentTimeMillis());
        // Pattern "z" gives the short name of the zone in the default locale and zone.
        return new SimpleDateFormat("z").format(time);
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getAndroidId() {
        String androidId = null;

        try {
            // Concatenating with "" turns a null lookup into the string "null". If the call
            // throws, null is returned.
            androidId = "" + Settings.Secure.getString(Sera.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidId;
    }

    public static synchronized String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public static synchronized String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static synchronized String getDeviceProduct() {
        return android.os.Build.PRODUCT;
    }

    public static synchronized String getMacAddress() {
        String result = "";

        WifiManager wifiManager = (WifiManager) Sera.mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        result = wifiInfo.getMacAddress();

        return result;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI() {
        synchronized (Device.class) {
            return null;
        }
    }

    public static synchronized String getAvailMemory() {
        ActivityManager am = (ActivityManager) Sera.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        // availMem is in bytes, and formatFileSize renders it in a unit suited to its size, using
        // the context's locale.
        return Formatter.formatFileSize(Sera.mContext, mi.availMem);
    }

    public static synchronized String getCountryZipCode() {
        String result = "";

        try {
            Locale locale;
            // On API 24 and later, the user's first preferred locale is used; older versions use
            // the JVM default. The country is empty if the locale has none.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = LocaleList.getDefault().get(0);
            } else {
                locale = Locale.getDefault();
            }

            result = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static synchronized String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static synchronized String getBootTimeString() {
        // Time since boot, including deep sleep, in whole seconds. Hours do not wrap at 24 and
        // minutes are not zero-padded, so 90,061 s gives 25 h and 1 min, returned as "25:1".
        long ut = SystemClock.elapsedRealtime() / 1000;

        int h = (int) ((ut / 3600));
        int m = (int) ((ut / 60) % 60);
        return h + ":" + m;
    }
}
