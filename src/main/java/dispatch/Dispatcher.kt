/*
 * Contract for an object that performs one dispatch, plus a factory whose default builds an
 * EventDispatcher.
 */
package dispatch

import events.Event

interface Dispatcher {
    fun dispatch()

    interface Factory {
        fun create(sink: ActionSink, event: Event): Dispatcher

        companion object {
            @JvmField
            val DEFAULT_FACTORY: Factory = EventDispatcher.DefaultFactory()
        }
    }
}
