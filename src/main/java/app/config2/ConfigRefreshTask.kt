/*
 * Restores the cloud config saved in preferences into ConfigManager, then sets up refreshing for
 * the current process. Parsed sections replace ConfigManager.sections under its lock. After that,
 * the restored flag is set and restoredCondition is opened, so waiters see the restored data
 * first. In the main process it calls ConfigManager.refresh, posts an AudioFileProvider on its
 * handler after the configured interval, and registers a connectivity callback once. In any other
 * process it observes the config content URI through ConfigManager.observer instead.
 */
package app.config2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.core.AppContext
import app.core.ConfigFeatures
import app.core.NetworkMonitor
import analytics.AnalyticsService
import cloudconfig.CloudConfigOptions
import com.meldedor.videocall.DatingApplication
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager

class ConfigRefreshTask(private val config: CloudConfigOptions) : Runnable {

    override fun run() {
        val prefs = AppContext.prefs
        val localConfigString = prefs.getString("local_cloud_config", "")
        // A null or blank saved string skips the restore, and a parse that yields null or an empty
        // map also leaves the current sections untouched.
        if (localConfigString != null && !localConfigString.isBlank()) {
            val map = ConfigManager.parse(localConfigString)
            if (map != null && map.isNotEmpty()) {
                // Clearing, refilling, dropping derived values and notifying happen as one step
                // under the lock, so readers that take the same lock do not see a half-replaced
                // map.
                synchronized(ConfigManager.lock){
                    ConfigManager.sections.apply {
                        clear()
                        putAll(map)
                    }
                    ConfigManager.derived.clear()
                    ConfigManager.notifyChanged()
                }

            }
        }

        val localSignature = prefs.getString("signature", "")
        if (localSignature != null && !localSignature.isBlank()) {
            ConfigManager.signature = localSignature
        }
        val ch = ConfigManager.sections
        // Set and opened even when nothing was restored, so waiters are released on empty or
        // unparsable storage too.
        ConfigManager.restored = true
        ConfigManager.restoredCondition.open()

        if (DatingApplication.AppHolder.isMainProcess()) {
            ConfigManager.refresh()
            val interval = config.intervalSeconds
            AudioFileProvider().also { p ->
                p.intervalInSeconds = interval
                val handler = AudioFileProvider.handler
                // A zero or negative interval cancels this runnable and logs instead of
                // scheduling. For example, 300 seconds is posted with a 300 * 1000 = 300000 ms
                // delay.
                if (interval <= 0) {
                    handler.removeCallbacks(p)
                    LoggerHolder.logger?.e("TimerTask", "intervalInSeconds can't <= 0")
                } else {

                    handler.apply {
                        removeCallbacks(p)
                        postDelayed(p, interval * 1000)
                    }
                }
            }.also {
                // 注册网络监听
                try {
                    // The flag is set before the system call so later runs skip registration. The
                    // callback is only registered when the stored context is an Application.
                    if (!NetworkMonitor.registered) {
                        NetworkMonitor.registered = true
                        val app = NetworkMonitor.appContext.value
                        if (app is Application) {
                            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            cm.registerNetworkCallback(NetworkRequest.Builder().build(), NetworkMonitor.networkCallback)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        } else {
            try {
                config.context?.contentResolver?.registerContentObserver(ConfigFeatures.configUri.value, true, ConfigManager.observer)
            } catch (e: Exception) {
                // The exception message, or an empty string, is reported as an analytics event
                // with ConfigManager.reportPercent. A missing AnalyticsService implementation
                // makes error() throw.
                val reason = e.message ?: ""
                val service = AppJoint.i(AnalyticsService::class.java)
                        ?: error("Need impl ${AnalyticsService::class.java.simpleName} interface")
                val event = (service as AnalyticsService).newEvent("config_register_co_error")
                event.put("reason", reason)
                event.reportPercent(ConfigManager.reportPercent)
            }
        }
    }
}
