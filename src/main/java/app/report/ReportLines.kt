package app.report

import app.analytics.EventReporter2

/** One-line setting reports: the [event] with its current value and the scene it was used in. */
object ReportLines {
    /** Reports [event] with [value] and the [scene] (call, private_room, live...) it came from. */
    @JvmStatic
    fun track(event: String, value: String?, scene: String) {
        val reporter = EventReporter2(event)
        reporter.putParam("value", value)
        reporter.putParam("source", scene)
        reporter.send(false, false)
    }
}
