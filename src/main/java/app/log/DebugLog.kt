package app.log

import app.ui4.AppLog

/** Log of the face effect SDK calls; lines go to the app log. */
object DebugLog {
    @JvmStatic fun debug(tag: String?, message: String?) = AppLog.logDebug(tag, message)
    @JvmStatic fun info(tag: String?, message: String?) = AppLog.logInfo(tag, message)
    @JvmStatic fun error(tag: String?, message: String?) = AppLog.logError(tag, message)
}
