package app.format

import app.crypto.StringTable
import app.ui4.AppLog

/** Error log lines. */
object ErrorFormatter {
    /**
     * Logs the (hidden) message and [error] as an error under [tag] and returns [fallback], the
     * value the caller uses in place of the failed result.
     */
    @JvmStatic
    fun format(message: String, builder: StringBuilder, error: Throwable, tag: String?, fallback: String): String {
        builder.append(StringTable.decodeText(message)).append(error)
        AppLog.logErrorWithThrowable(tag, builder.toString(), error)
        return fallback
    }
}
