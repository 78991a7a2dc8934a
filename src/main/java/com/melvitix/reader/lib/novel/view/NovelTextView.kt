/*
 * Draws one pre-laid-out NovelPage word by word: setPage stores the page and invalidates, and
 * onDraw renders it once one is set. Lines stack downward, and words advance sideways by their
 * width plus the line's word spacing, starting from the padding edge that layoutDirection picks.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import novel.reader.NovelConfig
import reader.layout.NovelPage

class NovelTextView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var config = NovelConfig()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var page: NovelPage? = null

    private var baselineOffset = 0f

    private fun drawPage(canvas: Canvas?, page: NovelPage) {
        // reset also clears the anti-alias flag given at construction, so it is set again.
        paint.reset()
        paint.isAntiAlias = true
        paint.typeface = config.textFont
        // When flipType is 6, drawing starts at y 0 rather than at paddingTop.
        var tempY = if (config.flipType != 6) config.paddingTop else 0f

        // Every line after the first is pushed down by its lineSpace plus the page's
        // lineSpaceExtra before drawing, and each line then adds its own height.
        page.lines.forEachIndexed { line_index, line ->
            if(line_index != 0) tempY += line.lineSpace + page.lineSpaceExtra
            if (config.layoutDirection == 1) {  // 从右向左绘制
                // Each word is drawn at temp_x minus its width, so its right edge lands where the
                // previous word ended.
                var temp_x = width - config.paddingRight


                line.words.forEach { word ->
                    paint.color=config.textColor
                    paint.textSize = word.textSize
                    paint.isFakeBoldText = word.isBold
                    // Centres the glyph box on the line's middle; for example, top -30 and bottom
                    // 8 give 38/2 - 8 = 11 below the middle.
                    baselineOffset =
                        ((paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom)
                    val cur_y = tempY + line.height / 2f
                    canvas?.drawText(
                        word.content,
                        (temp_x - word.width).toFloat(),
                        cur_y+baselineOffset,
                        paint
                    )

                    temp_x -= word.width + line.wordSpace
                }
            } else {  // 从左向右绘制
                var temp_x = config.paddingLeft.toFloat()
                line.words.forEach { word ->
                    paint.color=config.textColor
                    paint.textSize = word.textSize
                    paint.isFakeBoldText = word.isBold
                    baselineOffset =
                        (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2f - paint.fontMetrics.bottom
                    val cur_y = tempY + line.height / 2f
                    // Only in left-to-right layout, the last line uses two thirds of that offset.
                    if (page.lines.size-1 == line_index) {
                        canvas?.drawText(
                            word.content, temp_x,
                            cur_y + baselineOffset * 2f / 3f,
                            paint
                        )
                    } else {
                        canvas?.drawText(word.content, temp_x, cur_y + baselineOffset, paint)
                    }
                    temp_x += word.width + line.wordSpace
                }
            }
            tempY += line.height.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        page?.let { drawPage(canvas, it) }
    }

    fun setPage(page: NovelPage) {
        this.page = page
        invalidate()
    }
}
