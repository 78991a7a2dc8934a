package floatwindow

import android.app.Activity

/**
 * One floating view tied to an activity window: show attaches it, update lays it out again,
 * dismiss removes it.
 */
interface FloatWindow {

    fun show(activity: Activity)

    fun update()

    fun dismiss()
}
