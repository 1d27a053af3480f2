package app.flow3

/** The replaying event flow of app.flow.events under the name its Kotlin callers import. */
typealias ReplayFlow<Event> = app.flow.events.EventFlow<Event>
