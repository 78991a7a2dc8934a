/*
 * Wraps the AppLog SDK for subclasses: it sends named events with JSON properties, starts or stops
 * exposure tracking on a View, and formats timestamps. Each event and exposure call also writes a
 * log line with its name and parameters, so what was reported can be checked in the log.
 */
package com.cyririx.lib.statistics.utils

import android.view.View
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import org.json.JSONObject
import com.bytedance.applog.AppLog
import com.bytedance.applog.exposure.ViewExposureConfig
import com.bytedance.applog.exposure.ViewExposureData

/**
 * Base statistics utils.
 */
open class BaseAnalytics {

    protected fun df事件(event: String, params: JSONObject) {
        AppLog.onEventV3(event, params)
        Log.i("火山统计_log", "事件 $event: \t$params")
    }

    protected fun df取消曝光(view: View) {
        AppLog.getViewExposureManager().disposeObserve(view)
        Log.e("火山统计_log", "取消曝光 $view")
    }

    protected fun df曝光(view: View, properties: JSONObject, eventName: String) {
        // The exposure config is built with 0.5f and false for every observed view, so all
        // exposure calls share the same settings.
        val config = ViewExposureConfig(0.5f, false)
        val event = ViewExposureData(eventName, properties, config)
        AppLog.getViewExposureManager().observe(view, event)
        Log.e("火山统计_log", "曝光 $eventName: \t$properties")
    }

    protected fun dtTag(l: Long): String {
        // Turns epoch milliseconds into a year/month/day string with 24-hour time, using the
        // pattern passed to Format.formatDate.
        return Format.formatDate(l, "yyyy/MM/dd HH:mm:ss")
    }
}
