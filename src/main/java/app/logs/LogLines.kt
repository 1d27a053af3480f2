package app.logs

import app.ui4.AppLog

/** Log line builders. */
object LogLines {
    /** Appends [value] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        AppLog.logInfo(tag, builder.toString())
    }
}
