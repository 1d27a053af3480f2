package app.monitor

/** The call's duration timer as CallController2 sees it: it is stopped when a call ends. */
object CallTimer {
    /** Nothing starts this timer in the code, so stopping it has nothing to cancel. */
    @JvmStatic
    fun stop() {
    }
}
