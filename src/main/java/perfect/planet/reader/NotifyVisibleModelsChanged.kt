/*
 * Adapts ModelListAdapter.refreshVisibleModel to a function type that takes the list of holders to
 * refresh.
 */
package perfect.planet.reader

import novel.base.BaseBindingHolder
import novel.pager.ModelListAdapter

/**
 * 通知 Adapter 可见模型变更的 Lambda
 */
class NotifyVisibleModelsChanged(
    private val adapter: ModelListAdapter
) : (List<BaseBindingHolder<*>>) -> Unit {
    override fun invoke(visibleModels: List<BaseBindingHolder<*>>) {
        adapter.refreshVisibleModel(visibleModels)
    }
}
