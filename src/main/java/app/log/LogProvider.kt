package app.log

import app.ui4.AppLog

/** Hands out the app's logger. */
object LogProvider {
    @JvmStatic fun get(): AppLog = AppLog
}
