package app.call.model

/** Bus event carrying two texts, e.g. the bound account's name and e-mail. */
data class StringPair(val first: String?, val second: String?)
