/*
 * Adapts ModelListAdapter.insertModelsAndScroll to a function type whose arguments come list
 * first, then index, the same order as that method.
 */
package perfect.planet.reader

import novel.base.BaseBindingHolder
import novel.pager.ModelListAdapter

/**
 * 通知 Adapter 模型列表变更的 Lambda
 */
class NotifyModelsChanged(
    private val adapter: ModelListAdapter
) : (List<BaseBindingHolder<*>>, Int) -> Unit {
    override fun invoke(models: List<BaseBindingHolder<*>>, index: Int) {
        adapter.insertModelsAndScroll(models, index)
    }
}
