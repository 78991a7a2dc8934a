package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.jallavo.NovelFlipView
import app.jallavo.NovelPageView
import kotlinx.coroutines.runBlocking
import novel.base.BaseBindingHolder
import novel.base.HeaderItem
import novel.pager.ModelProvider
import novel.reader.NovelConfig
import novel.reader.NovelContext
import novel.reader.PageInfoRenderer
import novel.reader.ReaderCallback
import novel.reader.TextLayout
import reader.layout.NovelChapter
import reader.layout.NovelPage

/**
 * The novel reader's page view. Chapters handed in are laid out into pages by the config, turned
 * into page models by onLoadChapter, and shown one screen a page (NovelFlipView) or as one
 * scrolling column (NovelPageView, flip type 6). The host hears of taps, page and chapter changes
 * and the ends of the book through the callbacks below.
 */
class NovelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ReaderCallback {

    val pager = NovelContext(NovelConfig(), this)

    val config: NovelConfig get() = pager.config

    val adapter: NovelAdapter by lazy(NovelAdapterFactory(this))

    val painter: PageInfoRenderer by lazy(ConfigFactory(this))

    private val pageView: NovelPageView by lazy(AdapterHelperFactory(this))

    private val flipView: NovelFlipView by lazy(PageHelperFactory(this))

    private var pageDrawer: (Canvas, NovelPage) -> Unit = PageDrawer(this)

    private val gestureDetector = GestureDetector(context, NovelGestureListener(this))

    /** Chapters handed in, by their position in the book. */
    private val chapters = mutableMapOf<Int, NovelChapter>()

    private var currentChapter = -1

    var onLoadChapter: ((NovelChapter, List<BaseBindingHolder<*>>) -> List<BaseBindingHolder<*>>)? = null
    var onPrevLoadChapter: ((Int, NovelChapter) -> Unit)? = null
    var onChapterChanged: ((Int) -> Unit)? = null
    var onPageChanged: ((NovelPage) -> Unit)? = null
    var onTouchEvent: (() -> Boolean)? = null
    var onClick: ((Float, Float) -> Boolean)? = null
    var onTop: (() -> Unit)? = null
    var onBottom: (() -> Unit)? = null
    var onConfigChangedRepositionPage: ((NovelChapter, List<BaseBindingHolder<*>>) -> Int?)? = null
    var onModelSet: ((List<BaseBindingHolder<*>>, Int) -> Unit)? = null
    var onModelAdd: ((Int, List<BaseBindingHolder<*>>) -> Unit)? = null
    var onFlipEnd: ((List<BaseBindingHolder<*>>) -> Unit)? = null

    init {
        setWillNotDraw(false)
        addView(flipView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(pageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        attachAdapter()
    }

    private val scrolling get() = config.flipType == 6

    val layoutManager: LinearLayoutManager
        get() = if (scrolling) pageView.layoutManager else flipView.layoutManager

    val visibleModel: BaseBindingHolder<*>?
        get() = if (scrolling) pageView.getVisibleModel() else flipView.getVisibleModel()

    val visibleModels: List<BaseBindingHolder<*>>
        get() = if (scrolling) pageView.getVisibleModels() else flipView.getVisibleModels()

    /** Only the shown column holds the adapter. */
    private fun attachAdapter() {
        pageView.updateVisibility()
        flipView.updateVisibility()
        pageView.root.adapter = if (scrolling) adapter else null
        flipView.root.adapter = if (scrolling) null else adapter
    }

    fun setCurrentItem(position: Int) {
        if (scrolling) pageView.setCurrentItem(position) else flipView.setCurrentItem(position)
    }

    fun setOnDraw(drawer: (Canvas, NovelPage) -> Unit) {
        pageDrawer = drawer
        invalidate()
    }

    /** Applies the change to the config and lays the shown chapter out again. */
    fun updateConfig(change: (NovelConfig) -> Unit) {
        val shown = visibleModel
        change(config)
        attachAdapter()
        val chapter = shown?.let { chapters[it.page.chapterPosition] }
        if (chapter == null || width == 0) {
            adapter.refresh()
            return
        }
        config.setSize(width, height)
        val models = layout(chapter)
        val position = onConfigChangedRepositionPage?.invoke(chapter, models) ?: 0
        onModelSet?.invoke(models, position.coerceIn(0, models.size - 1))
    }

    private fun layout(chapter: NovelChapter): List<BaseBindingHolder<*>> {
        val pages = runBlocking { TextLayout.layoutPages(config, chapter) }
        val models: List<BaseBindingHolder<*>> = pages.map { HeaderItem(it) }
        return onLoadChapter?.invoke(chapter, models) ?: models
    }

    /**
     * With a page position the chapter replaces what is shown and opens at that page; without one
     * it is added before or after the shown chapters, as a preloaded neighbour.
     */
    fun addChapter(chapter: NovelChapter, pagePosition: Int? = null) {
        if (width == 0 || height == 0) {
            post { addChapter(chapter, pagePosition) }
            return
        }
        config.setSize(width, height)
        chapters[chapter.position] = chapter
        val models = layout(chapter)
        if (pagePosition != null) {
            showChapter(chapter, models, pagePosition.coerceIn(0, models.size - 1))
        } else {
            val first = adapter.models.firstOrNull { it !is ModelProvider<*> }
            val index = if (first != null && chapter.position < first.page.chapterPosition) 0 else 1
            onModelAdd?.invoke(index, models)
        }
    }

    /** Opens the chapter at the page holding the word at wordPosition, else at pagePosition. */
    fun locateChapter(chapter: NovelChapter, pagePosition: Int, wordPosition: Int) {
        if (width == 0 || height == 0) {
            post { locateChapter(chapter, pagePosition, wordPosition) }
            return
        }
        config.setSize(width, height)
        chapters[chapter.position] = chapter
        val models = layout(chapter)
        val byWord = models.indexOfFirst { it is HeaderItem && wordPosition in it.page.wordRange }
        showChapter(chapter, models, if (byWord >= 0) byWord else pagePosition.coerceIn(0, models.size - 1))
    }

    private fun showChapter(chapter: NovelChapter, models: List<BaseBindingHolder<*>>, position: Int) {
        onModelSet?.invoke(models, position)
        if (chapter.position > 0 && chapters[chapter.position - 1] == null) {
            onPrevLoadChapter?.invoke(chapter.position - 1, chapter)
        }
    }

    /** Shows the page of a chapter already handed in; false when that chapter is not in the list. */
    fun jumpToChapter(chapterPosition: Int, pagePosition: Int, wordPosition: Int): Boolean {
        val index = adapter.models.indexOfFirst {
            it !is ModelProvider<*> && it.page.chapterPosition == chapterPosition && it.page.pagePosition == pagePosition
        }
        if (index < 0) return false
        setCurrentItem(index)
        return true
    }

    fun clearChapters() {
        chapters.clear()
        adapter.clear()
    }

    fun reset() {
        clearChapters()
        currentChapter = -1
    }

    /** Turns one page forward (1) or back (-1); at either end of the book the host is told. */
    fun turnPage(direction: Int) {
        val current = adapter.models.indexOf(visibleModel ?: return)
        val target = current + direction
        when {
            target < 0 -> onTop?.invoke()
            target >= adapter.itemCount -> onBottom?.invoke()
            else -> setCurrentItem(target)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (onTouchEvent?.invoke() == true) return false
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** A tap the host does not take turns the page in the flip modes: right third on, left third back. */
    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        if (event == null || isOnClickable(this, event.x, event.y)) return false
        if (onClick?.invoke(event.x, event.y) == true) return true
        if (!scrolling) {
            val reverse = if (config.layoutDirection == NovelConfig.DIRECTION_RTL) -1 else 1
            if (event.x > width * 2 / 3f) turnPage(reverse) else if (event.x < width / 3f) turnPage(-reverse)
        }
        return true
    }

    private fun isOnClickable(view: View, x: Float, y: Float): Boolean {
        if (view !is ViewGroup) return false
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            val left = x - child.left + view.scrollX - child.translationX
            val top = y - child.top + view.scrollY - child.translationY
            if (left < 0 || top < 0 || left >= child.width || top >= child.height) continue
            if (child.isClickable && child !== pageView && child !== flipView) return true
            if (isOnClickable(child, left, top)) return true
        }
        return false
    }

    override fun onScroll(dx: Float, dy: Float) {}

    override fun onPageSelected(direction: Int) {
        turnPage(direction)
    }

    override fun onPageChanged(page: NovelPage) {
        this.onPageChanged?.invoke(page)
        if (page.chapterPosition != currentChapter) {
            currentChapter = page.chapterPosition
            onChapterChanged?.invoke(currentChapter)
        }
        invalidate()
    }

    override fun onItemsLoaded(items: List<BaseBindingHolder<*>>) {
        onFlipEnd?.invoke(items)
    }

    override fun drawPage(canvas: Canvas, page: NovelPage) {
        pageDrawer(canvas, page)
    }

    /** Pulled past the top or the bottom of the column. */
    override fun onSpringBack(offsetX: Float, offsetY: Float) {
        if (offsetY > 0) onTop?.invoke() else if (offsetY < 0) onBottom?.invoke()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val page = visibleModel?.page ?: return
        if (page.pageCount > 0 && page.chapterCount > 0) drawPage(canvas, page)
    }
}
