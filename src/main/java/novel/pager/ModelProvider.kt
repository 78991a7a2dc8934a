/*
 * Base for placeholder items that report, through onPositionChanged, the chapter next to their
 * page's chapter: one before for "first", one after for "last".
 */
package novel.pager

import androidx.viewbinding.ViewBinding
import novel.base.BaseBindingHolder
import reader.layout.NovelPage

abstract class ModelProvider<B : ViewBinding> : BaseBindingHolder<B>(NovelPage()) {

    var visible = false

    var onPositionChanged : ((ModelProvider<*>, Int) -> Unit)? = null

    override fun onVisible(): Unit? {
        // Hidden providers skip the base visibility handling and return null.
        return if(visible) super.onVisible() else null
    }

    fun notifyPositionChanged() {
        var index = page.chapterPosition
        if (position == "first") {
            onPositionChanged?.invoke(this, index - 1)
        } else if (position == "last") {
            onPositionChanged?.invoke(this, index + 1)
        }
    }

}
