package app.logging

import app.crypto.StringTable
import app.ui4.AppLog

/** Log line builders. */
object TaggedLog {
    /** Appends the (hidden) message and [value] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun appendInt(message: String, builder: StringBuilder, value: Int, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(value)
        AppLog.logInfo(tag, builder.toString())
    }
}
