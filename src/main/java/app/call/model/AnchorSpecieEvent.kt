package app.call.model

/** Bus event: the anchor's earned amount changed. */
data class AnchorSpecieEvent(val amount: Long)
