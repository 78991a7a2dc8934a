/*
 * Each call creates a new ChapterLoader bound to the view's context and pager.
 */
package com.melvitix.reader.lib.novel.view

import app.jallavo.ChapterLoader

internal class LoaderFactory(
    private val view: NovelView
) : () -> ChapterLoader {
    override fun invoke(): ChapterLoader {
        return ChapterLoader(view.context, view.pager)
    }
}
