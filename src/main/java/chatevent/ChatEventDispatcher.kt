package chatevent

import app.chat7.ChatMessageModel
import app.state3.ResultHolder

/**
 * Routes a chat-room event (a ResultHolder the chat room posts) to the handler given for it.
 * room and extra are the event's optional context; the callers pass none.
 */
object ChatEventDispatcher {
    @JvmStatic
    fun dispatch(
        result: ResultHolder<ChatMessageModel>,
        room: Any?,
        extra: Any?,
        handler: (ResultHolder<ChatMessageModel>) -> Unit
    ) {
        handler(result)
    }
}
