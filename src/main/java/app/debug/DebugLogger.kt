package app.debug

import app.crypto.StringTable
import app.ui4.AppLog

/** Log line builders. */
object DebugLogger {
    /** Appends the (hidden) message and [flag] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logFlag(message: String, builder: StringBuilder, flag: Boolean, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(flag)
        AppLog.logInfo(tag, builder.toString())
    }
}
