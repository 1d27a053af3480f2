package app.net2

/**
 * Identifies one persistent (long-link) connection: its [id], the [url] it is opened on and the
 * [itemId] of the config entry it was opened for.
 */
data class PersistentConnectionInfo(
    val id: String,
    val url: String,
    val itemId: String = "",
)
