/*
 * Supplies page models: each invocation constructs a new ReaderLoadHolder, so no instance is
 * shared between callers.
 */
package perfect.planet.reader

import novel.pager.ModelProvider

/**
 * 默认新页面工厂 Lambda
 */
object ReaderPageModelFactory : () -> ModelProvider<*> {
    override fun invoke(): ModelProvider<*> = ReaderLoadHolder()
}
