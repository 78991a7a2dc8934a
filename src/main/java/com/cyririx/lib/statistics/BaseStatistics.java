/*
 * Builds JSONObject payloads for statistics classes and sends them through AppLog. Subclasses use
 * the protected key constants as JSON property names and getTime to stamp readable times. They use
 * utm or utmId to append install attribution read from GoogleInstall, then hand the object to
 * 火山上报, which sends it and writes a debug log line. setUser and removeUser bind or clear the
 * AppLog user id, and the two header methods add or remove a single AppLog header property.
 */
package com.cyririx.lib.statistics;

import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;

public class BaseStatistics {
    /**
     * Each constant's value equals its own name, so a subclass method with a parameter of the same
     * name must write this.page_source to reach the key rather than the argument.
     */
    protected final String page_source = "page_source";
    protected final String button_name = "button_name";
    protected final String time = "time";
    protected final String fail_reason = "fail_reason";
    protected final String cancel_info = "cancel_info";


    protected final String user_register_app_time = "user_register_app_time";

    // 书籍id
    protected final String book_id = "book_id";

    /**
     * Expects epoch milliseconds. Callers holding seconds multiply by 1000 first, as
     * PaymentStatistics does for registration time.
     */
    protected String getTime(long time) {
        return Format.formatDate(time, "yyyy/MM/dd HH:mm:ss");
    }

    public void removeUser() {
        try {
            // Passing null clears the user id bound to the AppLog reporter, for use after logout.
            AppLog.setUserUniqueID(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * An id of zero or below is ignored and leaves any previously bound id in place. A positive id
     * is sent as its decimal string, e.g. 42 becomes "42".
     */
    public void setUser(int user_id) {
        if (user_id > 0) {
            try {
                AppLog.setUserUniqueID(user_id + "");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Copies the three utm_ fields, and nine ad fields when fb is set, into data; a null
     * installGoogle leaves data unchanged. With org.json, putting a null field value removes that
     * key instead of storing null.
     */
    protected void utm(InstallGoogle installGoogle, JSONObject data) throws JSONException {
        if (installGoogle != null) {
            data.put("utm_source", installGoogle.utm_source);
            data.put("utm_medium", installGoogle.utm_medium);
            data.put("utm_campaign", installGoogle.utm_campaign);
            if (installGoogle.fb != null) {
                data.put("ad_id", installGoogle.fb.ad_id);
                data.put("adgroup_id", installGoogle.fb.adgroup_id);
                data.put("adgroup_name", installGoogle.fb.adgroup_name);
                data.put("campaign_id", installGoogle.fb.campaign_id);
                data.put("campaign_name", installGoogle.fb.campaign_name);
                data.put("campaign_group_id", installGoogle.fb.campaign_group_id);
                data.put("campaign_group_name", installGoogle.fb.campaign_group_name);
                data.put("account_id", installGoogle.fb.account_id);
                data.put("ad_objective_name", installGoogle.fb.ad_objective_name);
            }
        }
    }

    /**
     * Reads install info itself and adds only six fb fields. It leaves out the utm_ fields,
     * adgroup_name, campaign_name and ad_objective_name; the cancel and failure reports use it.
     */
    protected void utmId(JSONObject data) throws JSONException {
        InstallGoogle installGoogle = GoogleInstall.get().getInstallInfo();
        if (installGoogle != null) {
            if (installGoogle.fb != null) {
                data.put("ad_id", installGoogle.fb.ad_id);
                data.put("adgroup_id", installGoogle.fb.adgroup_id);
                data.put("campaign_id", installGoogle.fb.campaign_id);
                data.put("campaign_group_id", installGoogle.fb.campaign_group_id);
                data.put("campaign_group_name", installGoogle.fb.campaign_group_name);
                data.put("account_id", installGoogle.fb.account_id);
            }
        }
    }


    /**
     * Sends without catching exceptions from AppLog.onEventV3; callers that need reporting errors kept away
     * from them must wrap the call.
     */
    protected void 火山上报(String event, JSONObject data) {
        // Sending comes before logging, so the log line appears only when onEventV3 returned
        // normally.
        AppLog.onEventV3(event, data);
        Log.d("火山统计_log", event + ":\n" + data.toString());
    }

    public void 移除火山公共属性(String key) {
        AppLog.removeHeaderInfo(key);
    }

    /**
     * The single pair is wrapped in a new map because setHeaderInfo takes a map rather than a key
     * and value.
     */
    public void 设置火山公共属性(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        AppLog.setHeaderInfo(map);
    }
}
