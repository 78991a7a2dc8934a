/*
 * Wraps a Runnable as a timed task whose run always reports completion to its task context, even
 * when the block throws.
 */
package dispatch.task

import coroutines.DebugStrings

class RunnableTask(val block: Runnable, nanos: Long, context: TaskContext) : TimedTask(nanos, context) {

    override fun run() {
        try {
            block.run()
        } finally {
            context.afterTask()
        }
    }

    override fun toString(): String {
        return "Task[${DebugStrings.simpleName(block)}@${DebugStrings.hexAddress(block)}, $nanoTime, $context]"
    }
}
