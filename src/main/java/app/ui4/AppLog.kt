package app.ui4

import android.util.Log

/**
 * The app's log: every level goes to logcat under the caller's tag (or [defaultTag] when none is
 * given). [logDir] and [crashLogDir] are set by the application at start-up.
 */
object AppLog {
    @JvmField val debugTag: String = "AppLog"
    @JvmField val TAG: String = "AppLog"
    @JvmField val tag: String = "AppLog"
    @JvmField val defaultTag: String = "AppLog"
    @JvmField val prefix: String = ""

    @JvmField var logDir: String = ""
    @JvmField var crashLogDir: String = ""
    @JvmField var sessionStarted: Boolean = false

    /** A named tag, e.g. the tag of one screen. */
    class LogTag(@JvmField val name: String) {
        override fun toString(): String = name
    }

    private fun write(level: Int, tag: String?, message: Any?, error: Throwable? = null) {
        val text = if (error == null) message.toString() else message.toString() + '\n' + Log.getStackTraceString(error)
        Log.println(level, tag ?: defaultTag, text)
    }

    @JvmStatic fun logger(): AppLog = this

    @JvmStatic fun logDebug(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun logD(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun debug(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun debugTag(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun d(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun logPrivate(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)
    @JvmStatic fun _Log(tag: String?, message: Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic fun logInfo(tag: String?, message: Any?) = write(Log.INFO, tag, message)
    @JvmStatic fun info(tag: String?, message: Any?) = write(Log.INFO, tag, message)
    @JvmStatic fun i(tag: String?, message: Any?) = write(Log.INFO, tag, message)
    @JvmStatic fun log(tag: String?, message: Any?) = write(Log.INFO, tag, message)
    @JvmStatic fun print(tag: String?, message: Any?) = write(Log.INFO, tag, message)

    @JvmStatic fun logWarn(tag: String?, message: Any?) = write(Log.WARN, tag, message)
    @JvmStatic fun warn(tag: String?, message: Any?) = write(Log.WARN, tag, message)
    @JvmStatic fun w(tag: String?, message: Any?) = write(Log.WARN, tag, message)

    @JvmStatic fun logError(tag: String?, message: Any?) = write(Log.ERROR, tag, message)
    @JvmStatic fun error(tag: String?, message: Any?) = write(Log.ERROR, tag, message)
    @JvmStatic fun e(tag: String?, message: Any?) = write(Log.ERROR, tag, message)
    @JvmStatic fun logAppError(tag: String?, message: Any?) = write(Log.ERROR, tag, message)
    @JvmStatic fun logCriticalLog(tag: String?, message: Any?) = write(Log.ERROR, tag, message)

    @JvmStatic fun logErrorWithThrowable(tag: String?, message: Any?, error: Throwable?) =
        write(Log.ERROR, tag, message, error)

    /** Appends [message] and [value] to [builder] and logs the result as an error under [tag]. */
    @JvmStatic fun logError(message: String?, builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(message).append(value)
        write(Log.ERROR, tag, builder.toString())
    }

    /** Appends [message] and [value] to [builder] and logs the result as a warning under [tag]. */
    @JvmStatic fun appendLogWarn(message: String?, builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(message).append(value)
        write(Log.WARN, tag, builder.toString())
    }

    @JvmStatic fun appendChars(chars: CharArray, builder: StringBuilder): StringBuilder = builder.append(chars)

    /** Logs a named app event with its optional extra. */
    @JvmStatic @JvmOverloads fun logEvent(name: String?, extra: String? = null) =
        write(Log.INFO, "event", if (extra == null) name else "$name $extra")
}
