/*
 * Sends every dispatched block to the shared Scheduler pool without looking at the coroutine
 * context.
 */
package dispatch.task

import coroutines.BaseDispatcher
import concurrency.Parallelism
import kotlin.coroutines.CoroutineContext

internal object EventLoopDispatcher : BaseDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Scheduler.pool.dispatch(block, DispatcherDefaults.blockingTaskMode, false)
    }

    override fun limitedParallelism(parallelism: Int): BaseDispatcher {
        Parallelism.check(parallelism)
        // A request at or above the default limit returns this same dispatcher instead of a
        // limited view.
        if (parallelism >= DispatcherDefaults.parallelismLimit) {
            return this
        }
        return super.limitedParallelism(parallelism)
    }
}
