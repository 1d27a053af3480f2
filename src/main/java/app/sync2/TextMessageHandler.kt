package app.sync2

import imhandler.MessageHandler

/** Takes the plain-text IM messages: any body that is not JSON. */
object TextMessageHandler : MessageHandler {
    override fun handle(message: Any): Boolean {
        val body = message as? String ?: return false
        return !body.trimStart().startsWith("{")
    }
}
