/*
 * Each call builds a new PageInfoRenderer from the view's context and its current config.
 */
package com.melvitix.reader.lib.novel.view

import novel.reader.PageInfoRenderer

internal class ConfigFactory(private val view: NovelView) : () -> PageInfoRenderer {
    override fun invoke(): PageInfoRenderer {
        return PageInfoRenderer(view.context, view.config)
    }
}
