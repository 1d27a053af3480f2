package app.log

import app.ui4.AppLog

/** Logs text given as characters. */
object CharLogger {
    @JvmStatic fun log(chars: CharArray, tag: String?) = AppLog.logInfo(tag, String(chars))
    @JvmStatic fun log(text: String, tag: String?) = AppLog.logInfo(tag, text)
}
