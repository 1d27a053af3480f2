package app.cache.config

import app.event.Event

/** Receives the statistics events that EventReporter2 sends while the event cache is enabled. */
interface EventSink {
    fun record(event: Event)
}
