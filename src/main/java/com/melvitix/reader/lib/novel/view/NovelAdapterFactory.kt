/*
 * Each call creates a new NovelAdapter, passing the view's pager as its NovelContext.
 */
package com.melvitix.reader.lib.novel.view

internal class NovelAdapterFactory(
    private val view: NovelView
) : () -> NovelAdapter {
    override fun invoke(): NovelAdapter {
        return NovelAdapter(view.context, view.pager)
    }
}
