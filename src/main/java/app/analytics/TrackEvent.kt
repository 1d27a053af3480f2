package app.analytics

/** One analytics event: parameters are added, then it is sent through [EventReporter2]. */
class TrackEvent(val name: String?) {
    private val reporter = EventReporter2(name)

    /** A null value is sent as an empty string. */
    fun put(key: String, value: String?) = reporter.putParam(key, value)

    fun addParam(key: String, value: String?) = reporter.putParam(key, value)

    fun send() = reporter.send(false, false)

    fun report() = reporter.send(false, false)
}
