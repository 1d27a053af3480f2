package app.download2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.download3.TaskManager
import app.prefs.NetworkUtils

/** Keeps NetworkState's type current and lets waiting downloads start again when a network comes back. */
class NetworkCallback(private val context: Context) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        update()
        TaskManager.startPendingTask()
    }

    override fun onLost(network: Network) {
        update()
    }

    private fun update() {
        val type = if (NetworkUtils.isNetworkAvailable(context)) NetworkUtils.getNetworkType(context) else "not_net"
        NetworkState.networkType = type
        NetworkState.isWifi = type == "wifi"
    }
}
