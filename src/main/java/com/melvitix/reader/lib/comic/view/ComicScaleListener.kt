/*
 * Drives ComicScaleView's pinch zoom by writing directly to its public scale and translation
 * fields. onScaleBegin sets scaling, and each onScale compounds the factor and shifts the
 * translation around the focus point. onScaleEnd clears scaling and animates back within maxScale,
 * defaultScale or the clamped translation.
 */
package com.melvitix.reader.lib.comic.view

import android.view.ScaleGestureDetector

class ComicScaleListener(
    private val view: ComicScaleView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        view.scaleOriginX = detector.focusX
        view.scaleOriginY = detector.focusY

        val scaleXFromTranslate = detector.focusX - view.translateX
        val scaleYFromTranslate = detector.focusY - view.translateY

        // minScale is reused to hold the factor from before this step. For example, old factor 1,
        // step 2, focusX 100 and translateX 0 give a change of 1/2 - 1 = -0.5, so translateX
        // becomes -50.
        view.minScale = view.scaleFactor
        view.scaleFactor *= detector.scaleFactor
        val minScaleStateChange = view.minScale / view.scaleFactor - 1F
        view.translateX += scaleXFromTranslate * minScaleStateChange
        view.translateY += scaleYFromTranslate * minScaleStateChange

        view.invalidate()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        view.scaling = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.scaling = false
        if (view.scaleFactor > view.maxScale) {
            view.animateScaleTo(view.maxScale)
        } else if (view.scaleFactor < view.defaultScale) {
            view.animateScaleTo(view.defaultScale)
        } else {
            val newTranslateX = ComicScaleView.clampXStatic(
                view, view.translateX, view.scaleFactor
            )
            val newTranslateY = ComicScaleView.clampYStatic(
                view, view.translateY, view.scaleFactor
            )
            // Animates at the unchanged factor only when clamping would move the page.
            if (view.translateX != newTranslateX || view.translateY != newTranslateY) {
                view.animateScaleTo(view.scaleFactor)
            }
        }
    }

}
