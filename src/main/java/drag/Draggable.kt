/*
 * Single-method hook; an implementation gets the window it must update as it moves.
 */
package drag

import floatwindow.FloatWindow

/**
 * Lets a float window be moved by touch; attached each time the window is shown or updated.
 */
interface Draggable {
    fun attach(window: FloatWindow)
}
