package app.logging

import app.crypto.StringTable
import app.ui4.AppLog

/** Error log lines. */
object ErrorLogger {
    /** Appends the (hidden) message and [error] to [builder] and logs it as an error under [tag]. */
    @JvmStatic
    fun log(message: String, builder: StringBuilder, error: Throwable, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(error)
        AppLog.logErrorWithThrowable(tag, builder.toString(), error)
    }

    /** Logs like [log], then hands back [fallback] as the text to use in place of what failed. */
    @JvmStatic
    fun formatFailure(message: String, builder: StringBuilder, error: Throwable, tag: String?, fallback: String): String {
        log(message, builder, error, tag)
        return fallback
    }
}
