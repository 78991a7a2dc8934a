/*
 * Weakly holds an Activity; toString yields its class name, or an empty string once collected.
 */
package billing

import android.app.Activity

import java.lang.ref.WeakReference

class ActivityRef(activity: Activity) : WeakReference<Activity>(activity) {
    override fun toString(): String {
        return get()?.let { it.javaClass.name }  ?: ""
    }
}
