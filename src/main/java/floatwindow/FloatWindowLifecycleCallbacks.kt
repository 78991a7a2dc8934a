/*
 * Moves the float window to each activity that resumes in the application: only onActivityResumed
 * acts, calling show, which removes the view from the previous activity and attaches it to the new
 * one, while every other callback is empty.
 */
package floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FloatWindowLifecycleCallbacks(private val floatWindow: FloatWindow) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        floatWindow.show(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
