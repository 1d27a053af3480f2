package app.guide

/** A timed load: when it started; the load callbacks log the time since then. */
class TimedSession {
    var startTime: Long = 0L
}
