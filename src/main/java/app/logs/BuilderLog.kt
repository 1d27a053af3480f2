package app.logs

import app.crypto.StringTable
import app.ui4.AppLog

/** Log line builders. */
object BuilderLog {
    /** Appends [flag] and then the (hidden) label of the next field. */
    @JvmStatic
    fun appendFlagAndText(builder: StringBuilder, flag: Boolean, text: String): StringBuilder =
        builder.append(flag).append(StringTable.decodeText(text))

    /** Appends the (hidden) message and [value] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logTextWithInt(message: String, builder: StringBuilder, value: Int, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(value)
        AppLog.logInfo(tag, builder.toString())
    }
}
