package app.bootstrap

import app.ui4.AppLog

/** Startup check log: each enabled check runs its getter and logs the label with the result. */
object DebugLog {
    @JvmField
    val logger: AppLog = AppLog

    /** Runs [getter] only when [enabled] (the remote switch of that check) is true, and logs the result. */
    @JvmStatic
    fun logIf(label: String, enabled: Boolean, getter: () -> Boolean) {
        if (enabled) {
            AppLog.logInfo(label, getter().toString())
        }
    }
}
