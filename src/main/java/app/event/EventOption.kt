package app.event

/** An option a call analytics event carries (CallEventLogger.buildEvent puts its value in the event). */
interface EventOption {
    fun getValue(): String
}
