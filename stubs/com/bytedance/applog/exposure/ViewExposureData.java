// Stand-in for Volcengine DataRangers AppLog (not served here): the event a view's exposure reports.
package com.bytedance.applog.exposure;

import org.json.JSONObject;

public final class ViewExposureData {
    public ViewExposureData(String eventName, JSONObject properties, ViewExposureConfig config) {
    }
}
