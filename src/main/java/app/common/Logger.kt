package app.common

import app.ui4.AppLog

/** Debug log; lines go to the app log. */
object Logger {
    @JvmStatic fun d(tag: String?, message: String?) = AppLog.logDebug(tag, message)
}
