package app

import app.ui4.AppLog
import cloudconfig.CloudConfigOptions
import android.app.Application

/** Logs the outcome of each cloud-config fetch. */
class AppCloudConfigCallback(private val application: Application?) : CloudConfigOptions.Callback {
    override fun onFetched(success: Boolean) {
        AppLog.info("CloudConfig", "cloud config fetched: $success")
    }
}
