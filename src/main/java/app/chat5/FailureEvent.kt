package app.chat5

/** Sending the greeting failed with [error]. */
class FailureEvent(val error: Throwable?) : ChatActionState()
