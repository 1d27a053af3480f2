package app.chat5

/** The greeting was sent as a say-hi message. */
object SayHiEvent : ChatActionState()
