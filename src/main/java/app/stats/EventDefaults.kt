package app.stats

import app.analytics.EventReporter2

/**
 * Sends [eventName] carrying [action], and [type] and [message] where they were given (non-empty).
 * Keys as [EventReporter.reportEvent] and the parameter names.
 */
fun logEventWithDefaults(eventName: String, action: String = "", type: String = "", message: String = "") {
    val reporter = EventReporter2(eventName)
    if (action.isNotEmpty()) reporter.putParam("action", action)
    if (type.isNotEmpty()) reporter.putParam("type", type)
    if (message.isNotEmpty()) reporter.putParam("message", message)
    reporter.sendDefault()
}
