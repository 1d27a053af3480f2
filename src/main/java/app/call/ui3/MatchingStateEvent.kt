package app.call.ui3

/** Bus event: the match screen started matching ([matching] true) or was dismissed. */
data class MatchingStateEvent(val matching: Boolean)
