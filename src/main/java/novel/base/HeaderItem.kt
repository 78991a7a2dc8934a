/*
 * Shows one text page by giving a NovelTextView the page and config; when flipType is 6 its height
 * is taken from the page.
 */
package novel.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.reader.lib.novel.view.NovelTextView
import novel.reader.NovelConfig
import perfect.planet.R
import reader.layout.NovelPage

/**
 * A page of a chapter's text.
 */
class HeaderItem(page: NovelPage) : BaseBindingHolder<ViewBinding>(page) {

    override val layoutId: Int
        get() = R.layout.novel_text_page

    override fun getLayoutHeight(): Int {
        val cfg = config ?: return ViewGroup.LayoutParams.MATCH_PARENT
        // Example: flipType 6 with a page height of 812.7 gives 812; any other flipType, or no
        // bind yet, fills the parent.
        return if (cfg.flipType == 6) page.getLayoutHeight(cfg).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(context: Context, binding: ViewBinding, page: NovelPage?, position: Int, config: NovelConfig) {
        // The layout's root must be a NovelTextView or this cast throws; a null page keeps the
        // text shown before.
        val textView = binding.root as NovelTextView
        textView.config = config
        textView.setBackgroundColor(config.backgroundColor)
        if (page != null) textView.setPage(page)
    }
}
