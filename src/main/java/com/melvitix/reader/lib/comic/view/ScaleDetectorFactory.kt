/*
 * Each call builds a new ScaleGestureDetector on the view's context with a fresh
 * ComicScaleListener.
 */
package com.melvitix.reader.lib.comic.view

import android.view.ScaleGestureDetector

internal class ScaleDetectorFactory(
    private val view: ComicScaleView
) : () -> ScaleGestureDetector {
    override fun invoke(): ScaleGestureDetector {
        return ScaleGestureDetector(view.context, ComicScaleListener(view))
    }
}
