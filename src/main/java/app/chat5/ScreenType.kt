package app.chat5

/** The chat screen a conversation shows: plain, locked, or the one after the free messages ran out. */
enum class ScreenType {
    Default,
    ShowLock,
    FreeImExhaust
}
