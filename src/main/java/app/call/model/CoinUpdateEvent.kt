package app.call.model

/** Sent when the user's coin balance changes; [coins] is the new balance. */
data class CoinUpdateEvent(val coins: Int)
