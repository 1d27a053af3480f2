package app.chat5

/** The greeting needs VIP or a payment first, so the pay screen opens. */
object IdleEvent : ChatActionState()
