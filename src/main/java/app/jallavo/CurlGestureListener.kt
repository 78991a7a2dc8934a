/*
 * Forwards single taps to the callback only while no curl animation runs (isDrawn false); onDown
 * returns true so the detector keeps tracking the gesture.
 */
package app.jallavo

import android.view.GestureDetector
import android.view.MotionEvent

class CurlGestureListener(private val view: JallaVoView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!view.novelContext.isDrawn) {
            view.callback.onSingleTapUp(e)
        }
        return super.onSingleTapUp(e)
    }
}
