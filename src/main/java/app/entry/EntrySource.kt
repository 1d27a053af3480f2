package app.entry

/** Screen that a chat was opened from. */
enum class EntrySource {
    FromVideoTab
}
