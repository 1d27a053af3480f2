package app.browse

import app.core2.App
import app.prefs.NetworkUtils

/** Whether the device has a usable network now; the room pages check it before starting a game or PK. */
object NetworkMonitorViewModel {

    val networkAvailable: Boolean
        get() = NetworkUtils.isNetworkAvailable(App.instance)
}
