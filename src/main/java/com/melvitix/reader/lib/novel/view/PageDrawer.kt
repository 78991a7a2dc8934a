/*
 * Wraps NovelView's painter as a (Canvas, NovelPage) function; each call draws the page onto the
 * given canvas.
 */
package com.melvitix.reader.lib.novel.view

import android.graphics.Canvas
import reader.layout.NovelPage

internal class PageDrawer(private val view: NovelView) : (Canvas, NovelPage) -> Unit {
    override fun invoke(canvas: Canvas, page: NovelPage) {
        view.painter.draw(canvas, page)
    }
}
