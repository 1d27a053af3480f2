package app.log

import app.crypto.StringTable
import app.ui4.AppLog

/** Log line builders. */
object LogFormat {
    /** Appends the (hidden) message and [value] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logValue(message: String, builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(value)
        AppLog.logInfo(tag, builder.toString())
    }
}
