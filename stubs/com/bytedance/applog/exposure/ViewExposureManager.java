// Stand-in for Volcengine DataRangers AppLog (not served here): watches views for exposure events;
// the stand-in reports none.
package com.bytedance.applog.exposure;

import android.view.View;

public final class ViewExposureManager {
    public void observe(View view, ViewExposureData data) {
    }

    public void disposeObserve(View view) {
    }
}
