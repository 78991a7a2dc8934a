/*
 * Delivers one event to an ActionSink: a success event passes its payload to onSuccess, an error
 * event to onError, and any other event type is ignored.
 */
package dispatch

import events.ErrorEvent
import events.Event
import events.SuccessEvent

internal class EventDispatcher(
    private val sink: ActionSink,
    private val event: Event,
) : Dispatcher {

    class DefaultFactory : Dispatcher.Factory {
        override fun create(sink: ActionSink, event: Event): Dispatcher {
            return EventDispatcher(sink, event)
        }

        /**
         * Every DefaultFactory instance equals every other, with a matching class-based hash.
         */
        override fun equals(other: Any?) = other is DefaultFactory

        override fun hashCode() = DefaultFactory::class.java.hashCode()
    }

    override fun dispatch() {
        when (event) {
            is SuccessEvent -> {
                sink.onSuccess(event.payload());
            }
            is ErrorEvent -> {
                sink.onError(event.payload());
            }
        }
    }
}
