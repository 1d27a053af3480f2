package app.log

import app.ui4.AppLog

/** Tagged logger of the payment screens; lines go to the app log. */
object AppLogger {
    /** A log tag kept by each class that logs. */
    class LogTag(val name: String) {
        override fun toString(): String = name
    }

    @JvmStatic
    fun debug(tag: LogTag, message: String?) = AppLog.logDebug(tag.name, message)

    @JvmStatic
    fun error(tag: LogTag, message: String?) = AppLog.logError(tag.name, message)
}
