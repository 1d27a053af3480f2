package app.kitlog

import app.ui4.AppLog

/**
 * Log of the face-beauty kit. Lines below [level] are dropped: VideoSettings sets ERROR before
 * loading the models, which keeps the debug and info lines quiet during start-up.
 */
object KitLogger {
    enum class Level { DEBUG, INFO, ERROR }

    @JvmStatic
    var level: Level = Level.DEBUG

    @JvmStatic
    fun logDebugWithTagAndMessage(tag: String?, message: String?) {
        if (level <= Level.DEBUG) AppLog.logDebug(tag, message)
    }

    @JvmStatic
    fun logInfoWithTagAndMessage(tag: String?, message: String?) {
        if (level <= Level.INFO) AppLog.logInfo(tag, message)
    }
}
