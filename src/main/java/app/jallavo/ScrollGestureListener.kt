/*
 * Turns scroll gestures into swipe state on the flip view. Each move stores the total offset since
 * the down point. While no direction is set, a move picks 1 for the next page or -1 for the
 * previous one, swapped when reversed, provided that page exists. Under flip type 1 the choice
 * also snapshots page views into bitmaps, and later moves pass the totals on to the flip; under
 * types 0 and 1 the root itself may be dragged.
 */
package app.jallavo

import android.view.GestureDetector
import android.view.MotionEvent
import reader.util.BitmapHelper

class ScrollGestureListener(private val flipView: NovelFlipView) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Returns true for every flip type so that the scroll events follow.
     */
    override fun onDown(e: MotionEvent): Boolean {
        when (flipView.config.flipType) {
            1 -> {
                flipView.resetSwipe()
                flipView.pauseFlip()
            }
        }
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Without the down event no offset can be measured, so the default handling is used.
        if (e1 == null) {
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
        // These are totals, not per-event deltas: a down at x 500 with the finger now at 380 gives
        // swipeX -120.
        flipView.swipeX = e2.x - e1.x
        flipView.swipeY = e2.y - e1.y
        when (flipView.config.flipType) {
            1 -> {
                if (flipView.swipeDirection == 0) {
                    // True means toward the next page: leftward normally, rightward when reversed,
                    // so swipeX -120 with reverse off picks the next page.
                    val swipe = if (flipView.reverse) flipView.swipeX > 0f else flipView.swipeX < 0f
                    val currentFlip = flipView.currentFlipView
                    when (swipe) {
                        true -> {
                            val nextFlip = flipView.nextFlipView
                            // If the page or either view is missing, the direction stays 0 and the
                            // next move decides again.
                            if (flipView.hasNextPage() && currentFlip != null && nextFlip != null) {
                                flipView.swipeDirection = if (flipView.reverse) {
                                    -1
                                } else {
                                    1
                                }
                                // The front bitmap comes from the earlier of the two views
                                // (current here, prevFlip below) and the back bitmap from the
                                // later one.
                                flipView.novelContext.setBitmap(BitmapHelper.toBitmap(currentFlip))
                                flipView.novelContext.setBackBitmap(BitmapHelper.toBitmap(nextFlip))
                            }
                        }
                        else -> {
                            val prevFlip = flipView.prevFlipView
                            if (flipView.hasPrevPage() && prevFlip != null && currentFlip != null) {
                                flipView.swipeDirection = if (flipView.reverse) {
                                    1
                                } else {
                                    -1
                                }
                                flipView.novelContext.setBitmap(BitmapHelper.toBitmap(prevFlip))
                                flipView.novelContext.setBackBitmap(BitmapHelper.toBitmap(currentFlip))
                                // Normally -1 here, so the previous view is dragged backward; when
                                // reversed it is dragged forward.
                                when (flipView.swipeDirection) {
                                    -1 ->
                                        prevFlip.startDragBackward(
                                            flipView.swipeX,
                                            flipView.swipeY
                                        )
                                    1 ->
                                        prevFlip.startDragForward(
                                            flipView.swipeX,
                                            flipView.swipeY
                                        )
                                }
                                flipView.pageOffset = 1
                                flipView.settle(-1)
                            }
                        }
                    }
                } else {
                    // Reached only with a direction set; the running totals go to settleFlip for
                    // -1 and to scrollFlip for 1.
                    when (flipView.swipeDirection) {
                        -1 ->
                            flipView.settleFlip(
                                flipView.swipeX,
                                flipView.swipeY
                            )
                        1 ->
                            flipView.scrollFlip(
                                flipView.swipeX,
                                flipView.swipeY
                            )
                    }
                }
            }
            // Type 0 only picks a direction; it takes no bitmaps and starts no flip.
            0 -> {
                if (flipView.swipeDirection == 0) {
                    val swipe = if (flipView.reverse) flipView.swipeX > 0f else flipView.swipeX < 0f
                    if (swipe) {
                        if (flipView.hasNextPage()) {
                            flipView.swipeDirection = if (flipView.reverse) {
                                -1
                            } else {
                                1
                            }
                        }
                    } else if (flipView.hasPrevPage()) {
                        flipView.swipeDirection = if (flipView.reverse) {
                            1
                        } else {
                            -1
                        }
                    }
                }
            }
        }
        when (flipView.config.flipType) {
            0,
            1 -> {
                // Drag the root itself, e.g. on the first or last page
                if (flipView.adapter.itemCount > 0 &&
                    (
                            flipView.swipeDirection == 0 &&
                                    (!flipView.hasPrevPage() || !flipView.hasNextPage())
                            ) ||
                    (flipView.swipeDirection == 1 && flipView.swipeX > 0f) ||
                    (flipView.swipeDirection == -1 && flipView.swipeX < 0f) ||
                    (flipView.root.translationX > 0f && distanceX > 0f) ||
                    (flipView.root.translationX < 0f && distanceX < 0f)
                ) {
                    // Since && binds tighter than ||, the item-count check guards only the first
                    // clause. A positive distanceX means the finger moved left, so translationX 30
                    // with distanceX 5 drags the root back toward rest; direction 1 with swipeX
                    // above zero also qualifies.
                    flipView.settleWithVelocity(flipView.root, distanceX, 0f)
                }
            }
        }
        // The default listener returns false here.
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
