/*
 * Base for reader pages that bind a ViewBinding onto a recycled view. bind records the view,
 * position and config and tags the view with this holder; subclasses then fill the view through
 * createBinding and bindView. update, refresh and notifyChanged repeat that fill later, but only
 * while the view's tag still points to this holder.
 */
package novel.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import novel.reader.NovelConfig
import reader.layout.NovelPage

/**
 * One page of the reader's list: the laid-out page it shows, the layout it inflates and how it
 * binds that layout. The adapter binds it and hands it the click listener its buttons report to.
 */
abstract class BaseBindingHolder<VB : ViewBinding>(var page: NovelPage) {

    /** Place in the adapter's list, set on each bind. */
    var index: Int? = null

    /** Which end of the list a loader page stands at: "first" or "last". */
    var position: String? = null

    var context: Context? = null

    /** The config of the last bind. */
    var config: NovelConfig? = null

    internal var onChildClick: ((View, BaseBindingHolder<*>) -> Unit)? = null

    private var boundView: View? = null

    abstract val layoutId: Int

    open fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun createBinding(view: View): VB

    abstract fun bindView(context: Context, binding: VB, page: NovelPage?, position: Int, config: NovelConfig)

    open fun onVisible(): Unit? = Unit

    fun bind(view: View, position: Int, config: NovelConfig) {
        this.context = view.context
        this.index = position
        this.config = config
        this.boundView = view
        view.tag = this
        // A new binding is made on every bind, so subclasses keep no binding between calls.
        bindView(view.context, createBinding(view), page, position, config)
    }

    /** Binds the view again while it still shows this page. */
    fun update() {
        val view = boundView ?: return
        val cfg = config ?: return
        // A recycled view now tagged with another holder is left alone, so this stale page does
        // not paint over it; before the first bind the view or config is null and nothing happens.
        if (view.tag === this) bindView(view.context, createBinding(view), page, index ?: 0, cfg)
    }

    fun refresh() = update()

    fun notifyChanged() = update()

    /** Clicks on the view go to the adapter's item click listener with this page. */
    fun applyViewStyle(view: View) {
        // When onChildClick is null, the click does nothing.
        view.setOnClickListener { onChildClick?.invoke(it, this) }
    }
}
