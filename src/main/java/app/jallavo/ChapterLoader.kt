/*
 * Paints one page over the image view's own drawing: setPage passes the page to a private
 * NovelTextView that uses the reader's config, and onDraw lays that view out at this view's full
 * size and draws it on the same canvas. While the page is null, onDraw skips the text and only the
 * image is drawn.
 */
package app.jallavo

import android.content.Context
import android.graphics.Canvas
import androidx.appcompat.widget.AppCompatImageView
import com.melvitix.reader.lib.novel.view.NovelTextView
import novel.reader.NovelContext
import reader.layout.NovelPage

/**
 * The picture a curl turn folds: the reader's background image with one laid-out page drawn over
 * it.
 */
class ChapterLoader(context: Context, novelContext: NovelContext) : AppCompatImageView(context) {

    private val text = NovelTextView(context, null).apply { config = novelContext.config }

    private var page: NovelPage? = null

    fun setPage(page: NovelPage?) {
        this.page = page
        page?.let { text.setPage(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (page != null) {
            text.layout(0, 0, width, height)
            text.draw(canvas)
        }
    }
}
