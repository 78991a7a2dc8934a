/*
 * Shows the adapter's pages in a horizontal RecyclerView that a PagerSnapHelper stops on one item
 * at a time. Settled scrolls and setCurrentItem both go through selectPosition, which tells the
 * callback about a page only when its chapter or page position differs from the last page it told.
 * The config's flip type and layout direction take effect only when updateVisibility runs.
 */
package app.jallavo

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.reader.lib.novel.view.NovelAdapter
import novel.base.BaseBindingHolder
import novel.reader.NovelContext
import reader.layout.NovelPage

/**
 * The reader's pages side by side, one screen each, for every flip type but 6 (scrolling): a
 * swipe or a page turn moves one whole page.
 */
class NovelFlipView(
    context: Context,
    val novelContext: NovelContext,
    val adapter: NovelAdapter,
) : FrameLayout(context) {

    val config get() = novelContext.config

    private val callback get() = novelContext.callback

    /** Right-to-left books turn their pages the other way. */
    val reverse get() = config.layoutDirection == 1

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverse)
    }

    val root: RecyclerView by lazy {
        RecyclerView(context).apply { itemAnimator = null }
    }

    /**
     * Can fall outside 0 to itemCount - 1: with currentItem 1 and three pages removed from 0, it
     * becomes -2, so reads go through getCurrentItem.
     */
    private var currentItem = 0
    private var currentPage: NovelPage? = null

    init {
        root.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(root)
        root.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible item counts; when there is none (-1) the selection
                    // stays, but the visible models are still reported.
                    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (first >= 0) selectPosition(first)
                    callback.onItemsLoaded(getVisibleModels())
                }
            }
        })
        // Pages added or taken out before the shown one move it: its index follows, as the list's does.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Example: currentItem 5 with three pages inserted at 2 gives 8. The itemCount
                // test skips the first fill of an empty list, where the inserted range is the
                // whole list.
                if (positionStart <= currentItem && adapter.itemCount > itemCount) currentItem += itemCount
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // Example: currentItem 5 with two pages removed from 1 gives 3. A range that
                // starts at currentItem leaves the index alone, and it then names the page that
                // slid into it.
                if (positionStart < currentItem) currentItem -= itemCount
            }
        })
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        updateVisibility()
    }

    private fun selectPosition(pos: Int) {
        if (pos < 0 || pos >= adapter.itemCount) return
        currentItem = pos
        val page = adapter.items[pos].page
        val shown = currentPage
        if (shown == null || shown.chapterPosition != page.chapterPosition || shown.pagePosition != page.pagePosition) {
            currentPage = page
            callback.onPageChanged(page)
        }
    }

    fun getCurrentItem(): Int = currentItem.coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))

    fun hasNextPage(): Boolean = getCurrentItem() < adapter.itemCount - 1

    fun hasPrevPage(): Boolean = getCurrentItem() > 0

    fun setCurrentItem(value: Int) {
        // A direct jump sets off no scroll-state change, so the scroll listener does not run and
        // selectPosition is called here instead.
        layoutManager.scrollToPositionWithOffset(value, 0)
        selectPosition(value)
        // once the page is laid out and bound, so that a loader page can show its loading
        root.post { callback.onItemsLoaded(getVisibleModels()) }
    }

    fun getVisibleModel(): BaseBindingHolder<*>? = adapter.items.getOrNull(getCurrentItem())

    fun getVisibleModels(): List<BaseBindingHolder<*>> = listOfNotNull(getVisibleModel())

    fun updateVisibility() {
        visibility = if (config.flipType != 6) VISIBLE else GONE
        layoutManager.reverseLayout = reverse
    }
}
