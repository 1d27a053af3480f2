package app.chat5

/** The server refused the greeting. */
object RejectedEvent : ChatActionState()
