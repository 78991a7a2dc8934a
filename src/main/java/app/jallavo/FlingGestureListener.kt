/*
 * Stores a fling's horizontal velocity on the flip view as dragX and, for flip type 1 only, passes
 * it on to moveFlip.
 */
package app.jallavo

import android.view.GestureDetector
import android.view.MotionEvent

class FlingGestureListener(private val flipView: NovelFlipView) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the down event so that the fling can follow.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        flipView.dragX = velocityX

        when (flipView.config.flipType) {
            1 -> {
                flipView.moveFlip(velocityX)
            }
        }

        return super.onFling(e1, e2, velocityX, velocityY)
    }

}
