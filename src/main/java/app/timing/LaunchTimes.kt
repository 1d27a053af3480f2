package app.timing

/** Start-up moments (ms since the epoch) recorded by the launch screens; 0 until recorded. */
object LaunchTimes {
    /** When the first splash of the process resumed. */
    @JvmField
    var splashResumedAt: Long = 0L
}
