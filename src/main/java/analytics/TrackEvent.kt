package analytics

import app.analytics.EventReporter2

/** One named statistics event: parameters are collected with [put] and sent through [EventReporter2]. */
class TrackEvent(val name: String?) {
    private val reporter = EventReporter2(name)

    /** A null value is kept as an empty string. */
    fun put(key: String, value: Any?): TrackEvent {
        reporter.putParam(key, value?.toString())
        return this
    }

    fun send() = reporter.send(false, false)

    fun report() = send()
}
