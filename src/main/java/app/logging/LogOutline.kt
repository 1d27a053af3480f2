package app.logging

import app.crypto.StringTable
import app.ui4.AppLog

/** Error log lines. */
object LogOutline {
    /** Appends the (hidden) message and [error] to [builder] and logs it as an error under [tag]. */
    @JvmStatic
    fun logError(message: String, builder: StringBuilder, error: Throwable, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(error)
        AppLog.logErrorWithThrowable(tag, builder.toString(), error)
    }
}
