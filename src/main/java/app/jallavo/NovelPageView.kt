/*
 * Shows the page list for vertical reading and reports reading progress to the context callback.
 * Each scroll step re-reads the first visible item and calls onPageChanged only when its chapter
 * or page position changes. A settled scroll sends all visible page models to onItemsLoaded.
 * Spring-back offsets go to the callback, and handleSpringBack turns an offset into a scroll up or
 * down.
 */
package app.jallavo

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.springback.SpringBackLayout
import com.melvitix.reader.lib.novel.view.NovelAdapter
import novel.base.BaseBindingHolder
import novel.reader.NovelContext
import reader.layout.NovelPage

/**
 * Vertical scrolling reader shown only for flip type 6; the springback container wraps a
 * RecyclerView whose items are all expected to be page models.
 */
class NovelPageView(
    context: Context,
    private val novelContext: NovelContext,
    private val adapter: NovelAdapter,
) : SpringBackLayout(
    context,
) {

    /**
     * With no item animator, adapter changes redraw pages without change animations.
     */
    val root: RecyclerView by lazy {
        RecyclerView(context).apply {
            itemAnimator = null
        }
    }

    val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Read from novelContext on each access, not cached.
     */
    private val callback get() = novelContext.callback
    private val config get() = novelContext.config
    /**
     * Last page sent to onPageChanged; null until the first report.
     */
    private var currentChapter: NovelPage? = null

    init {
        setupRecycler()
    }

    private fun setupRecycler() {

        onSpringBack = { offsetX, offsetY ->
            callback.onSpringBack(offsetX, offsetY)
        }

        root.apply {
            layoutManager = this@NovelPageView.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val listener = callback
                    when (newState) {
                        // Only the idle state reports, so onItemsLoaded fires once per settled
                        // scroll.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            listener.onItemsLoaded(getVisibleModels())
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // selectPosition drops repeats, so only real page changes reach the callback.
                    selectPosition(getCurrentItem())
                }
            })

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    if (pos >= 0) {

                        // Space below an item comes from the line spacing of the following page
                        val nextPos = pos + 1
                        // The last item has no successor and gets no bottom offset. Example:
                        // lineSpaceExtra 4.6 and a first-line lineSpace of 12.3 give 4 + 12 = 16
                        // px, because each part is truncated before adding; a page with no lines
                        // adds only lineSpaceExtra.
                        if (
                            nextPos >= 0 && nextPos < this@NovelPageView.adapter.items.size &&
                            this@NovelPageView.adapter.items[nextPos] is BaseBindingHolder<*>
                        ) {

                            val nextModel =
                                this@NovelPageView.adapter.items[nextPos] as BaseBindingHolder<*>
                            val nextPage = nextModel.page
                            val lineSpaceExtra = nextPage.lineSpaceExtra
                            val lineSpace = nextPage.lines.firstOrNull()?.lineSpace ?: 0f
                            outRect.bottom = lineSpaceExtra.toInt() + lineSpace.toInt()
                        }

                    }
                }
            })

            adapter = this@NovelPageView.adapter
            this@NovelPageView.addView(root, -1, -1)
        }

        updateVisibility()
    }

    /**
     * Pages are compared by chapter and page position. Going from chapter 2 page 5 to another item
     * at chapter 2 page 5 reports nothing, while chapter 3 page 0 updates currentChapter and
     * reports.
     */
    private fun selectPosition(pos: Int) {
        if (pos >= 0 && pos < adapter.items.size) {
            (adapter.items[pos] as BaseBindingHolder<*>).let {
                val model = it.page
                val page = currentChapter
                if (
                    page == null || page.chapterPosition != model.chapterPosition
                    || page.pagePosition != model.pagePosition
                ) {
                    currentChapter = model
                    callback.onPageChanged(model)
                }
            }
        }
    }

    /**
     * Posting moves smoothScrollBy past the current callback, with a short delay.
     */
    fun scrollRootDelayed(dx: Int, dy: Int) {
        root.postDelayed({
            root.smoothScrollBy(dx, dy)
        }, 2)
    }

    fun getCurrentItem(): Int {
        // An empty list gives -1 from the layout manager, which is coerced to 0, so callers keep
        // their own bounds checks.
        val first = getFirstVisibleItemPosition().coerceAtLeast(0)
        return first
    }

    fun getFirstCompletelyVisibleItemPosition(): Int {
        return layoutManager.findFirstCompletelyVisibleItemPosition()
    }

    fun getFirstVisibleItemPosition(): Int {
        return layoutManager.findFirstVisibleItemPosition()
    }

    fun getLastCompletelyVisibleItemPosition(): Int {
        return layoutManager.findLastCompletelyVisibleItemPosition()
    }

    fun getLastVisibleItemPosition(): Int {
        return layoutManager.findLastVisibleItemPosition()
    }

    fun getVisibleModel(): BaseBindingHolder<*>? {
        val models = adapter.items
        val currentItem = getCurrentItem()
        val model = if (currentItem >= 0 && currentItem < models.size) {
            models[currentItem] as BaseBindingHolder<*>
        } else {
            null
        }
        return model
    }

    fun getVisibleModels(): List<BaseBindingHolder<*>> {
        val models = adapter.items
        val pages = mutableListOf<BaseBindingHolder<*>>()
        // With nothing visible both ends are -1; that lone index fails the bounds check and the
        // result is empty.
        for (i in getFirstVisibleItemPosition()..getLastVisibleItemPosition()) {
            val p = if (i >= 0 && i < models.size) {
                models[i] as BaseBindingHolder<*>
            } else {
                null
            }
            p?.let { pages.add(it) }
        }
        return pages
    }

    /**
     * The instant path pins the item's top to the list's top. selectPosition runs at once, so the
     * target is reported before a smooth scroll ends, and onScrolled may then report pages passed
     * on the way.
     */
    fun scrollToPosition(position: Int, smooth: Boolean = false) {
        if (smooth) {
            root.smoothScrollToPosition(position)
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
        selectPosition(position)
    }

    fun setCurrentItem(value: Int) {
        scrollToPosition(value)
    }

    fun handleSpringBack(offsetX: Float, offsetY: Float) {
        when (config.flipType) {
            6 -> {
                // Scroll by two thirds of the content height, down for the lower part of the view
                val scrollUnit = (config.contentHeight / 3f * 2f).toInt()
                // Example: a contentHeight of 1200 gives a step of 800. In an 1800-tall view, an
                // offsetY of 700 exceeds 600 and scrolls down, and 500 scrolls up. Other flip
                // types do nothing.
                if (offsetY > height / 3f) {
                    scrollRootDelayed(0, scrollUnit)
                } else {
                    scrollRootDelayed(0, -scrollUnit)
                }
            }
        }
    }

    fun updateVisibility() {
        val pageConfig = config
        visibility = when (pageConfig.flipType) {
            6 -> View.VISIBLE
            else -> View.GONE
        }
        // The posted block uses the config read when this method ran and needs a ConstraintLayout
        // parent; View.post runs it once the view is attached, which covers the call from init.
        post {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = pageConfig.paddingTop.toInt()
                bottomMargin = pageConfig.paddingBottom.toInt()
            }
        }
    }

}
