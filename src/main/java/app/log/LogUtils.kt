package app.log

import app.ui4.AppLog

/** Log line builders. */
object LogUtils {
    /** Appends [value] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        AppLog.logInfo(tag, builder.toString())
    }
}
