package app.gift6

/** Kind of text input that a chat check is asked about. */
enum class InputKind {
    Emoji,
    Text
}
