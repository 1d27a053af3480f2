package app

import app.ui4.AppLog
import android.app.Application

/** Told when a cloud-config fetch brought new settings; one per application (equal by application). */
data class ConfigChangeListener(private val application: Application) {
    fun onConfigChanged() {
        AppLog.info("CloudConfig", "cloud config changed")
    }
}
