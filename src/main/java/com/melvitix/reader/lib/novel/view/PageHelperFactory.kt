/*
 * Each call creates a new NovelFlipView from the view's current context, pager and adapter.
 */
package com.melvitix.reader.lib.novel.view

import app.jallavo.NovelFlipView

internal class PageHelperFactory(
    private val view: NovelView
) : () -> NovelFlipView {
    override fun invoke(): NovelFlipView {
        return NovelFlipView(view.context, view.pager, view.adapter)
    }
}
