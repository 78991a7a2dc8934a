/*
 * Serves the ids the app keeps from its SDKs. The push token and advertising id come from SP, and
 * the two analytics ids come straight from AppLog. initGoogle passes the stored ids on through the
 * callback; initFirebaseRemote and initMobileAds do nothing.
 */
package com.cyririx.lib.utils;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.cyririx.lib.callback.OnSeraCallBack;

/**
 * The ids the SDKs hand the app (push token, advertising id, analytics device and session ids),
 * kept in SP, and the SDKs' start at launch.
 */
public class InitSDK {
    private static final InitSDK instance = new InitSDK();

    public static InitSDK get() {
        return instance;
    }

    public String getFCMToken() {
        return SP.get().getString("fcm_token");
    }

    public void setFCMToken(String token) {
        SP.get().putString("fcm_token", token);
    }

    public String getGAID() {
        return SP.get().getString("gaid");
    }

    public String getHuoShanDID() {
        return AppLog.getDid();
    }

    public String getHuoShanSSID() {
        return AppLog.getSsid();
    }

    /**
     * Remote config has no source here; the A/B switches keep their defaults.
     */
    public void initFirebaseRemote(Activity activity) {
    }

    /**
     * Reports the push token and the advertising id the app holds, by name.
     */
    public void initGoogle(Activity activity, OnSeraCallBack<String> callBack) {
        // SP.getString returns "" for a missing key, so an unset id is skipped rather than sent.
        // Each present id is passed with code 1 and its name. When both ids are empty the callback
        // is never called.
        if (!getFCMToken().isEmpty()) callBack.onResult(1, "FCM_TOKEN", getFCMToken());
        if (!getGAID().isEmpty()) callBack.onResult(1, "GAID", getGAID());
    }

    /**
     * The ad stand-ins load without a start.
     */
    public void initMobileAds(Activity activity) {
    }
}
