package app.bundle

/** Clicks logged by the chat menu. */
enum class EventType {
    CLICK_BLOCK,
    CLICK_REPORT
}
