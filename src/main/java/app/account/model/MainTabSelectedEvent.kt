package app.account.model

/** Bus event: the main tab at [index] was selected. */
data class MainTabSelectedEvent(val index: Int)
