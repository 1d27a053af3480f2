package app.live.cache

import app.cache.config.EventSink
import app.event.Event

/** The sink of a disabled cache: events are dropped. */
class NoOpSink : EventSink {
    override fun record(event: Event) {
    }
}
