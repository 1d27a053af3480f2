package app.sync2

import imhandler.MessageHandler

/** Takes the custom (JSON) IM messages that no earlier handler took. */
object CustomMessageHandler : MessageHandler {
    override fun handle(message: Any): Boolean {
        val body = message as? String ?: return false
        return body.trimStart().startsWith("{")
    }
}
