// Stand-in for Volcengine DataRangers AppLog (com.bytedance.applog, not served here; the app calls it
// through the obfuscated q4.a_2 and the aliases q4/analytics StatisticsSdk, so these are the SDK's
// names as far as they are known; trackPage stands for its manual page-view report). Events, user
// id, header and profile properties and page views go nowhere: it records nothing. Its device and
// session ids are made once per process.
package com.bytedance.applog;

import android.app.Activity;

import com.bytedance.applog.exposure.ViewExposureManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public final class AppLog {
    private static final ViewExposureManager viewExposureManager = new ViewExposureManager();

    /**
     * Random per process and ready at once; the SDK's device id comes from registering with its
     * server and can be empty until then.
     */
    private static final String did = UUID.randomUUID().toString();
    private static final String ssid = UUID.randomUUID().toString();

    private AppLog() {
    }

    public static String getDid() {
        return did;
    }

    public static String getSsid() {
        return ssid;
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static void setUserUniqueID(String id) {
    }

    public static void setHeaderInfo(HashMap<String, Object> custom) {
    }

    public static void removeHeaderInfo(String key) {
    }

    public static void profileSet(JSONObject profile) {
    }

    public static void trackPage(Activity activity, JSONObject params) {
    }

    public static ViewExposureManager getViewExposureManager() {
        return viewExposureManager;
    }
}
