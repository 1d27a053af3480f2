package app.lifecycle2

/** Timing of the explicit-background check (ExplicitBackgroundOwner). */
object CallScreen {
    /** Interval of the repeated check; no value is given anywhere, so the check runs once per start. */
    const val checkDelayMillis: Long = 0L
}
