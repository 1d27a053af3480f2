package device

import android.content.Context
import app.prefs.NetworkUtils

/** Whether the device can reach the network right now. */
object DeviceState {
    fun isAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
}
