package logbridge

import app.ui4.AppLog

/** Prints the SDK modules' log lines into the app log while [enabled]. */
class LogBridge {
    fun print(tag: String, message: String) {
        if (enabled) AppLog.debug(tag, message)
    }

    companion object {
        @JvmField
        var enabled: Boolean = false
    }
}
