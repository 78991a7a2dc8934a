/*
 * Holds an Activity weakly; toString gives its class name, or an empty string once it is
 * collected.
 */
package com.dratedor.pay.bean

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 防止内存泄漏用的包装:[Activity]
 */
class WeakReferenceActivity(activity: Activity) : WeakReference<Activity>(activity) {

    override fun toString(): String = get()?.let { it::class.java.name } ?: ""
}
