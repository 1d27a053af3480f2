package app.call.model

/** Bus event carrying one count, e.g. the anchor's new level. */
data class CountValue(val value: Int)
