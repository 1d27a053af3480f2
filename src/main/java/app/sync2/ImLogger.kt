package app.sync2

import app.ui4.AppLog
import imoptions.ImInitOptions

/** The IM service's log, written to the app log. */
object ImLogger : ImInitOptions.Logger {
    override fun d(tag: String, message: String) {
        AppLog.debug(tag, message)
    }

    override fun e(tag: String, message: String) {
        AppLog.error(tag, message)
    }
}
