/*
 * Finds the index in models that matches the view's lastModel. It returns the first matching
 * index, or null when nothing matches.
 */
package com.melvitix.reader.lib.novel.view

import novel.base.BaseBindingHolder
import novel.base.HeaderItem
import reader.layout.NovelChapter

internal class ChapterIndexFinder(
    private val view: NovelView
) : (NovelChapter, List<BaseBindingHolder<*>>) -> Int? {
    override fun invoke(chapter: NovelChapter, models: List<BaseBindingHolder<*>>): Int? {
        val lastItem = view.lastModel
        // A header matches the first model whose range holds its position, with both ends
        // inclusive, so position 19 matches range 10..19.
        if (lastItem is HeaderItem) {
            var position = -1
            for ((index, model) in models.withIndex()) {
                val range = model.data.range
                if (range.first <= lastItem.data.position && lastItem.data.position <= range.last) {
                    position = index
                    break
                }
            }
            return if (position < 0) null else position
        } else {
            var position = -1
            for ((index, item) in models.withIndex()) {
                // With no lastModel this compares against null.
                if (item.id == lastItem?.id) {
                    position = index
                    break
                }
            }
            return if (position < 0) null else position
        }
    }

}
