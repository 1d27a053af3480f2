package app

import app.ui4.AppLog
import cloudconfig.CloudConfigOptions
import com.meldedor.videocall.DatingApplication

/** Logs the outcome of each cloud-config fetch. */
class AppCloudConfigCallback(private val application: DatingApplication?) : CloudConfigOptions.Callback {
    override fun onFetched(success: Boolean) {
        AppLog.info(DatingApplication.TAG, "cloud config fetched: $success")
    }
}
