package app.monitor

/**
 * Flags of the current call session that CallController2 reads and sets: whether a session is
 * active, whether its end was requested, and whether the call was answered.
 */
object CallSession {
    @JvmField var active: Boolean = false
    @JvmField var endRequested: Boolean = false
    @JvmField var answered: Boolean = false

    /** Called before the call is marked answered; no preparation is shown by its caller. */
    @JvmStatic
    fun prepareAnswer() {
    }
}
