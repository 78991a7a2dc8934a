/*
 * Forwards single taps to the NovelView. onDown returns true so GestureDetector keeps tracking the
 * gesture and can report the tap.
 */
package com.melvitix.reader.lib.novel.view

import android.view.GestureDetector
import android.view.MotionEvent

class NovelGestureListener(
    private val view: NovelView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        view.onSingleTapUp(e)
        return super.onSingleTapUp(e)
    }
}
