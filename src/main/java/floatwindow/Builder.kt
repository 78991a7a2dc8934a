package floatwindow

import android.view.Gravity
import android.view.View
import drag.Draggable

/**
 * Settings read by FloatWindowImpl on attach and update. Only position, view and draggable have
 * setters (attach and style are the same two under other names); the other fields keep their defaults.
 */
class Builder {

    var view: View? = null
        private set
    var dimAmount = 0f
        private set
    var gravity = Gravity.TOP or Gravity.START
        private set
    /**
     * x to y, pixel offsets relative to gravity.
     */
    var position = 0 to 0
        private set
    var draggable: Draggable? = null
        private set
    var outsideTouchable = true
        private set


    fun position(x: Int, y: Int): Builder {
        position = x to y
        return this
    }

    fun view(view: View): Builder {
        this.view = view
        return this
    }

    fun draggable(draggable: Draggable): Builder {
        this.draggable = draggable
        return this
    }

    /** The media screen's names for view and draggable. */
    fun attach(view: View): Builder = view(view)

    fun style(draggable: Draggable): Builder = draggable(draggable)


}
