package app.logs

import app.ui4.AppLog

/** Logs text given as characters. */
object LogWriter {
    @JvmStatic fun writeChars(chars: CharArray, tag: String?) = AppLog.logInfo(tag, String(chars))
}
