package app.log

import app.ui4.AppLog

/** Logger of the offline-resource code; lines go to the app log. */
object Logs {
    /** The shared logger (this object), for callers that keep a reference. */
    @JvmField
    val logger: Logs = this

    @JvmStatic fun d(tag: String?, message: String?) = AppLog.logDebug(tag, message)
    @JvmStatic fun debug(tag: String?, message: String?) = AppLog.logDebug(tag, message)
    @JvmStatic fun i(tag: String?, message: String?) = AppLog.logInfo(tag, message)
    @JvmStatic fun info(tag: String?, message: String?) = AppLog.logInfo(tag, message)
    @JvmStatic fun w(tag: String?, message: String?) = AppLog.logWarn(tag, message)
    @JvmStatic fun warn(tag: String?, message: String?) = AppLog.logWarn(tag, message)

    @JvmStatic @JvmOverloads
    fun e(tag: String?, message: String?, error: Throwable? = null) = AppLog.logErrorWithThrowable(tag, message, error)

    @JvmStatic @JvmOverloads
    fun error(tag: String?, message: String?, error: Throwable? = null) = AppLog.logErrorWithThrowable(tag, message, error)
}
