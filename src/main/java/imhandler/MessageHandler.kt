package imhandler

/** Handles one kind of incoming IM message; true when it took the message. */
interface MessageHandler {
    fun handle(message: Any): Boolean
}
