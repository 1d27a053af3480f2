package app.chat5

/** How the chat input is locked. */
enum class ChatLockKind {
    ShowLock
}
