package app.sync2

import app.ui4.AppLog
import com.meldedor.videocall.DatingApplication

/** Receives the IM service's events for the application and logs them. */
class ImEventListener(private val application: DatingApplication) {
    fun onEvent(name: String, data: Any?) {
        AppLog.info("ImEvent", "$name: $data")
    }
}
