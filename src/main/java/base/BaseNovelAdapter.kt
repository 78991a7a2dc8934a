/*
 * Backs a RecyclerView with a mutable list of BaseBindingHolder models and uses each model's
 * layoutId as both the view type and the layout to inflate. Every mutator changes models first and
 * then sends the matching notify call, so positions in the list and in the view agree.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import novel.base.BaseBindingHolder
import novel.reader.NovelContext

/**
 * The reader's page list: each item is a page model, inflated from its own layout and bound with
 * the reader's config.
 */
abstract class BaseNovelAdapter(
    private val context: Context,
    private val novelContext: NovelContext
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val models: MutableList<BaseBindingHolder<*>> = mutableListOf()

    /**
     * Returns the same list as models, not a copy, so it reflects every later change.
     */
    val items: List<BaseBindingHolder<*>> get() = models

    private var onItemClick: ((View, BaseBindingHolder<*>) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, BaseBindingHolder<*>) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = models.size

    /**
     * Because the resource id is the view type, models with the same layout share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = models[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models[position]
        // the position a page was bound at moves when chapters are added before it
        model.onChildClick = { view, m -> m.index = models.indexOf(m); onItemClick?.invoke(view, m) }
        model.config = novelContext.config
        val params = holder.itemView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Reset on every bind, because a recycled view still carries the height of the model it
        // showed last.
        params.height = model.getLayoutHeight()
        holder.itemView.layoutParams = params
        model.bind(holder.itemView, position, novelContext.config)
        // Runs on each bind, including the rebinds that refresh causes, not once per model.
        model.onVisible()
    }

    /** Binds every shown page again, e.g. after the user's coins or settings changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    /** Replaces the whole list, then runs after. */
    fun insertItems(list: List<BaseBindingHolder<*>>, after: () -> Unit) {
        models.clear()
        models.addAll(list)
        notifyDataSetChanged()
        // after runs straight after the notify call, before the RecyclerView has laid out the new
        // items.
        after()
    }

    fun addItems(index: Int, list: List<BaseBindingHolder<*>>) {
        models.addAll(index, list)
        notifyItemRangeInserted(index, list.size)
    }

    fun removeItem(index: Int) {
        models.removeAt(index)
        notifyItemRemoved(index)
    }

    /** Appends the list and reports each new position to onInserted. */
    fun updateItems(list: List<BaseBindingHolder<*>>, onInserted: (Int, BaseBindingHolder<*>) -> Unit) {
        val start = models.size
        models.addAll(list)
        notifyItemRangeInserted(start, list.size)
        // Example: with 4 models and 2 appended, onInserted gets (4, first) and then (5, second),
        // after the notify call.
        list.forEachIndexed { i, model -> onInserted(start + i, model) }
    }

    fun clear() {
        models.clear()
        notifyDataSetChanged()
    }
}
