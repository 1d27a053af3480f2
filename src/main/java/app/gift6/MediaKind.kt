package app.gift6

/** Kind of media that a chat check is asked about. */
enum class MediaKind {
    Image
}
