package app.report

import app.analytics2.EventLogBuilder

/** Sends the analytics event [eventKey] with the given key/value pairs as its parameters. */
fun logVarargsEvent(eventKey: String, vararg params: Pair<String, String>) {
    val builder = EventLogBuilder(eventKey)
    for ((key, value) in params) {
        builder.addParam(key, value)
    }
    builder.send()
}
