package app.bundle

/** Clicks logged by the chat menu and the chat input panel. */
enum class EventType {
    CLICK_BLOCK,
    CLICK_REPORT,
    CLICK_EXPRESSION,
    CLICK_SEND
}
