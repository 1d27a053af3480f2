package app.issue

import app.analytics.EventReporter

/** Sends an APM event (the log-upload feedback result) like the upload's own start event. */
object ApmTracker {
    @JvmStatic
    fun report(name: String, param: MutableMap<String, String>) {
        EventReporter.report(name, HashMap(param))
    }
}
