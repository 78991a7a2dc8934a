/*
 * Touch handler for a float window. ACTION_DOWN records the finger and window positions.
 * ACTION_MOVE adds the finger's offset from that start to the starting position and calls
 * window.update. The touch state lives in fields of this object, so every listener it installs
 * shares it.
 */
package drag

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewConfiguration
import floatwindow.FloatWindow
import floatwindow.PopupManager

/**
 * Moves the float window with the finger: a drag past the touch slop shifts the window's position
 * by the same distance; a touch that does not move stays a click on the view. The window attaches
 * this again on each update, so the drag's state lives here rather than in the listener.
 */
class PopupStyle : Draggable {
    private var downX = 0f
    private var downY = 0f
    private var start = 0 to 0
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun attach(window: FloatWindow) {
        val builder = PopupManager.getBuilder()
        // With no view on the builder there is nothing to drag, so attach does nothing.
        val view = builder.view ?: return
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    start = builder.position
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // Once moved is set the slop no longer applies, so the window keeps following
                    // the finger. With a slop of 8, a 5 px move is ignored, while a 9 px move
                    // places the window 9 px from its start.
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true
                        builder.position(start.first + dx.toInt(), start.second + dy.toInt())
                        window.update()
                    }
                }
            }
            // Returning moved consumes the gesture once it has become a drag, so the view's click
            // does not fire. Before that, false lets the view handle down and up as an ordinary
            // click.
            moved
        }
    }
}
