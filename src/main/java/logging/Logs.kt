package logging

import app.logging.LogOutline

/** Warning and error log lines (the app log). */
object Logs {
    @JvmStatic
    fun warn(tag: String?, message: String?) {
        app.log.Logs.warn(tag, message)
    }

    /** Appends the (hidden) message and [error] to [builder] and logs it as an error under [tag]. */
    @JvmStatic
    fun errorWithCause(message: String, builder: StringBuilder, error: Throwable, tag: String?) {
        LogOutline.logError(message, builder, error, tag)
    }
}
