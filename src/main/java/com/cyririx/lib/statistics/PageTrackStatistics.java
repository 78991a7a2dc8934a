package com.cyririx.lib.statistics;

import android.app.Activity;

import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;

/**
 * Reports page views through AppLog.trackPage while the DfAnalytics switch is off.
 */
public class PageTrackStatistics {

    private static volatile PageTrackStatistics singleton;

    public static PageTrackStatistics get() {
        if (singleton == null) {
            synchronized (PageTrackStatistics.class) {
                if (singleton == null) {
                    singleton = new PageTrackStatistics();
                }
            }
        }
        return singleton;
    }

    private void log(String data) {
        Log.d("火山统计_log", data);
    }

    public void onResume(Activity activity, String page_name) {
        // When the switch is on, nothing is reported and nothing is logged.
        if (DfAnalytics.INSTANCE.开关())
            return;

        try {
            JSONObject params = new JSONObject();
            params.put("page_name", page_name);
            // The page name is the only property sent; activity identifies the screen to AppLog.
            AppLog.trackPage(activity, params);
            log(activity.getLocalClassName() + ":           " + params);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
