package app.chat5

/** State of the chat title bar's greeting action. */
sealed class ChatActionState {
    /** The greeting is being sent; the button is disabled meanwhile. */
    object LoadingEvent : ChatActionState()

    /** The greeting was sent. */
    object SuccessEvent : ChatActionState()
}
