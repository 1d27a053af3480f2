package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.DatingApplication

/**
 * The network callback of the cloud config (app/config2/ConfigRefreshTask registers it once): when a
 * network becomes available the config is refreshed.
 */
object NetworkMonitor {
    @Volatile
    @JvmField
    var registered: Boolean = false

    @JvmField
    val appContext: Lazy<Context?> = lazy { DatingApplication.AppHolder.getInstance() }

    @JvmField
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            ConfigManager.refresh()
        }
    }
}
