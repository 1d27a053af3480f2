package network

import android.content.Context
import app.prefs.NetworkUtils
import common.CallClient

/** The network type of the device, read through the context kept in [CallClient.networkInfo]. */
class NetworkTypeReader(context: Context) {
    val context: Context = context.applicationContext ?: context

    companion object {
        @JvmStatic
        fun getNetworkType(): String? = CallClient.networkInfo?.let { NetworkUtils.getNetworkType(it.context) }
    }
}
