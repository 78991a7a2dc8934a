package drag

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewConfiguration
import floatwindow.FloatWindow
import floatwindow.PopupManager

/**
 * Moves the float window with the finger: a drag past the touch slop shifts the window's position
 * by the same distance; a touch that does not move stays a click on the view.
 */
class PopupStyle : Draggable {

    @SuppressLint("ClickableViewAccessibility")
    override fun attach(window: FloatWindow) {
        val builder = PopupManager.getBuilder()
        val view = builder.view ?: return
        val slop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var start = builder.position
        var moved = false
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
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true
                        builder.position(start.first + dx.toInt(), start.second + dy.toInt())
                        window.update()
                    }
                }
            }
            moved
        }
    }
}
