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

    /** The audio mini-player's names for show, update and dismiss. */
    fun showAudioFloat(activity: Activity) = show(activity)

    fun resume() = update()

    fun remove(activity: Activity) = dismiss()
}
