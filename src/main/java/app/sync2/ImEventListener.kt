package app.sync2

import app.ui4.AppLog
import android.app.Application

/** Receives the IM service's events for the application and logs them. */
class ImEventListener(private val application: Application) {
    fun onEvent(name: String, data: Any?) {
        AppLog.info("ImEvent", "$name: $data")
    }
}
