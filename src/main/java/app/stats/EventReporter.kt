package app.stats

import app.analytics.EventReporter2

/** Reports a plain event with the action and where it came from (GoogleErrorCancelListener). */
object EventReporter {

    /** Sends [eventName] carrying [action] and [source]. */
    @JvmStatic
    fun reportEvent(action: String, source: String?, eventName: String) {
        val reporter = EventReporter2(eventName)
        reporter.putParam("action", action)
        reporter.putParam("from", source)
        reporter.sendDefault()
    }
}
