// Stand-in for Volcengine DataRangers AppLog (not served here): when a view counts as exposed.
package com.bytedance.applog.exposure;

public final class ViewExposureConfig {
    public ViewExposureConfig(Float areaRatio, Boolean visualDiagnosis) {
    }
}
