/*
 * Keeps a novel view's item list padded with placeholder provider items that stand for the
 * previous and next chapters. insertModelsAndScroll builds the first list. It wraps the pages in a
 * leading and a trailing provider, leaving one out at the first or last chapter, and then jumps to
 * the requested page. When a chapter's pages arrive, insertModels swaps out the provider at the
 * matching end and adds a fresh provider if more chapters exist. It also keeps the reader on the
 * item they were viewing. refreshVisibleModel makes the first visible provider hand its adjacent
 * chapter index to the callback.
 */
package novel.pager

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.reader.lib.novel.view.NovelView
import novel.base.BaseBindingHolder
import reader.layout.NovelPage

/**
 * loadModel is called once for every provider that gets added, and callback becomes each
 * provider's position listener.
 */
class ModelListAdapter(
    private val novelView: NovelView,
    private val loadModel: () -> ModelProvider<*>,
    private val callback: (ModelProvider<*>, Int) -> Unit,
) {
    companion object

    val adapter get() = novelView.adapter

    val config get() = novelView.config

    val layoutManager: LinearLayoutManager get() = novelView.layoutManager

    /**
     * 查找第一个配置了数据来源的数据
     */
    private fun findBindingModel(list: List<BaseBindingHolder<*>>): ModelProvider<*>? {
        // Returns null when no item in the list is a provider.
        return list.firstOrNull { it is ModelProvider<*> } as ModelProvider<*>?
    }

    /**
     * Copies the chapter and page counters from the neighbouring real page into the provider's own
     * page. It also tags the provider "first" or "last" so notifyPositionChanged knows which way
     * to step.
     */
    private fun bindModel(model: ModelProvider<*>, position: String, page: NovelPage) {
        model.visible = true
        model.position = position
        model.onPositionChanged = callback
        //初始化章节标题
        model.page.chapterTitle = page.chapterTitle
        //初始化总章节
        model.page.chapterCount = page.chapterCount
        //初始化章节下标
        model.page.chapterPosition = page.chapterPosition
        //初始化章节页数
        model.page.pageCount = page.pageCount
        //初始化当前行下标
        model.page.pagePosition = page.pagePosition
    }

    private fun scrollToModel(model: ModelProvider<*>?, position: String, index: Int, offset: Int?) {
        // Acts only when the provider visible before the insert sits at the same end, so the view
        // does not move if the reader was elsewhere.
        if (model?.position == position) {
            //滚动翻页模式
            if (config.flipType == 6) {
                offset?.let {
                    //如果是顶部插入数据则+1
                    val firstIndex = if (position == "first") index + 1 else index
                    layoutManager.scrollToPositionWithOffset(firstIndex, offset)
                }
            } else {
                novelView.setCurrentItem(index)
            }
        }
    }

    fun refreshVisibleModel(visibleModels: List<BaseBindingHolder<*>>) {
        findBindingModel(visibleModels)?.notifyPositionChanged()
    }

    fun insertModels(index: Int, sourceModels: List<BaseBindingHolder<*>>) {
        val currentModel = findBindingModel(novelView.visibleModels)
        val insertItems = mutableListOf<BaseBindingHolder<*>>()
        insertItems.addAll(sourceModels)
        var scrollIndex: Int? = null
        var scrollOffset: Int? = null
        // Prepending: the old leading provider is replaced by the new chapter's pages.
        if (index == 0) {
            val lastModel = adapter.models.firstOrNull()
            if (lastModel is ModelProvider<*>) {
                // If that provider is the last visible item, the offset starts at one content
                // height. It then grows by the first-line spacing of the page now at the top, so
                // the formerly first page keeps its place on screen.
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                //更新已绑定对象的偏移量
                scrollOffset = (if (lastVisiblePosition in 0 until adapter.models.size && adapter.models[lastVisiblePosition] == lastModel) {
                    config.contentHeight
                } else {
                    null
                })
                lastModel.visible = false
                adapter.removeItem(0)
                //更新偏移量为第一个数据
                if (scrollOffset != null) {
                    (adapter.models.firstOrNull() as? BaseBindingHolder<*>)?.let { holder ->
                        val firstLineSpace = holder.page.lines.firstOrNull()?.lineSpace ?: 0
                        scrollOffset = scrollOffset!! + (firstLineSpace.toInt() + holder.page.lineSpaceExtra.toInt())
                    }
                }
            }
            sourceModels.firstOrNull()?.page?.let { page ->
                //如果不是第一章,就添加一个绑定模块用于加载上一章
                scrollIndex = if (page.chapterPosition > 0) {
                    val firstModel = loadModel().also {
                        bindModel(it, "first", page)
                    }
                    insertItems.add(0, firstModel)
                    sourceModels.size
                } else {
                    sourceModels.size - 1
                }
            }
            adapter.addItems(0, insertItems)
            scrollIndex?.let { scrollToModel(currentModel, "first", it, scrollOffset) }
        } else {
            // Appending: the trailing provider gives way, and offset 0 applies only when it was
            // the first visible item.
            val nextModel = adapter.models.lastOrNull()
            if (nextModel is ModelProvider<*>) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                //更新已绑定对象的偏移量
                scrollOffset = if (firstVisiblePosition in 0 until adapter.models.size && adapter.models[firstVisiblePosition] == nextModel) {
                    0
                } else {
                    null
                }
                nextModel.visible=false
                adapter.removeItem(adapter.models.lastIndex)
            }
            sourceModels.lastOrNull()?.page?.let { page ->
                //如果不是最后一个章节,就添加一个绑定模块用于加载下一章
                scrollIndex = if (page.chapterPosition < page.chapterCount - 1) {
                    val lastModel = loadModel().also { bindModel(it, "last", page) }
                    insertItems.add(lastModel)
                    adapter.itemCount
                } else {
                    adapter.itemCount
                }
            }
            adapter.updateItems(insertItems) { position, _ ->
                adapter.notifyItemChanged(position - 1)
            }
            scrollIndex?.let { scrollToModel(currentModel, "last", it, scrollOffset) }
        }
    }

    fun insertModelsAndScroll(list: List<BaseBindingHolder<*>>, index: Int) {
        val newList = mutableListOf<BaseBindingHolder<*>>()
        newList.addAll(list)
        var currentIndex = index
        list.firstOrNull()?.page?.let { page ->
            //如果不是第一章,就添加一个绑定模块用于加载上一章
            if (page.chapterPosition > 0) {
                loadModel().also { bindModel(it, "first", page) }.also { newList.add(0, it) }
                // Shifts the target past the leading provider, so index counts positions within
                // list.
                currentIndex++
            }
        }
        list.lastOrNull()?.page?.let { page ->
            //如果不是最后一个章节,就添加一个绑定模块用于加载下一章
            if (page.chapterPosition < page.chapterCount - 1) {
                loadModel().also { bindModel(it, "last", page) }.also { newList.add(it) }
            }
        }
        // The jump runs in the completion block, after the items are in the adapter.
        adapter.insertItems(newList) {
            novelView.setCurrentItem(currentIndex)
        }
    }
}
