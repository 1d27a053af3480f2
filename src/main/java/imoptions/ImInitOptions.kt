package imoptions

import imhandler.MessageHandler

/** What the IM service is initialised with: its log, the message handlers, the account and the servers. */
class ImInitOptions(
    val logger: Logger,
    val debug: Boolean,
    val handlers: List<MessageHandler>,
    val token: String,
    val account: String,
    val serverOptions: ImServerOptions,
) {
    /** Where the IM service logs to. */
    interface Logger {
        fun d(tag: String, message: String)
        fun e(tag: String, message: String)
    }
}
