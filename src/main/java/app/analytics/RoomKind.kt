package app.analytics

/** Kind of room that opened the pay dialog; its name is the reported source. */
enum class RoomKind {
    Other;

    fun key(): String = name
}
