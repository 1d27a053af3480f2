package app.analytics

/** One analytics event: parameters are added, then it is sent through [EventReporter2]. */
class StatEvent(val name: String?) {
    private val reporter = EventReporter2(name)

    /** A null value is sent as an empty string. */
    fun putParam(key: String, value: String?) = reporter.putParam(key, value)

    fun report() = reporter.send(false, false)
}
