package app

import app.ui4.AppLog
import com.meldedor.videocall.DatingApplication

/** Told when a cloud-config fetch brought new settings; one per application (equal by application). */
data class ConfigChangeListener(private val application: DatingApplication) {
    fun onConfigChanged() {
        AppLog.info(DatingApplication.TAG, "cloud config changed")
    }
}
