/*
 * Adapts ModelListAdapter.insertModels to a function type, passing the index and the list of
 * holders through unchanged.
 */
package perfect.planet.reader

import novel.base.BaseBindingHolder
import novel.pager.ModelListAdapter

/**
 * 通知 Adapter 模型范围变更的 Lambda
 */
class NotifyModelRangeChanged(
    private val adapter: ModelListAdapter
) : (Int, List<BaseBindingHolder<*>>) -> Unit {
    override fun invoke(index: Int, models: List<BaseBindingHolder<*>>) {
        adapter.insertModels(index, models)
    }
}
