package app.bundle

/** Receives the chat input panel's click events (see AbstractInputPanel.onClick). */
interface EventHandler {
    fun handle(event: EventType)
}
