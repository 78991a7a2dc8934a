/*
 * Each call creates a new NovelPageView from the view's current context, pager and adapter.
 */
package com.melvitix.reader.lib.novel.view

import app.jallavo.NovelPageView

internal class AdapterHelperFactory(
    private val view: NovelView
) : () -> NovelPageView {
    override fun invoke(): NovelPageView {
        return NovelPageView(view.context, view.pager, view.adapter)
    }
}
