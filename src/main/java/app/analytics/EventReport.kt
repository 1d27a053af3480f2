package app.analytics

/** One analytics event: parameters are added, then it is sent through [EventReporter2]. */
class EventReport(val name: String?) {
    private val reporter = EventReporter2(name)

    /** A null value is sent as an empty string. */
    fun putParam(key: String, value: String?) = reporter.putParam(key, value)

    fun send() = reporter.send(false, false)

    companion object {
        /** Sends [report]; the flag and mask of the original call are not needed here. */
        @JvmStatic
        fun send(report: EventReport, flag: Boolean, mask: Int) = report.send()
    }
}
