/*
 * Relays connectivity-change broadcasts to every registered NetworkListener. The first such
 * broadcast is swallowed; after that, each one calls onAvailable or onLost on all listeners,
 * depending on what NetworkUtil2.isNetworkConnected reports at that moment.
 */
package app.network4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectivityReceiver : BroadcastReceiver() {
    val listeners: ArrayList<NetworkListener> = ArrayList<NetworkListener>()
    /**
     * Starts true, so the first matching broadcast is dropped. It is cleared only on that first
     * delivery and is never set back to true here.
     */
    var ignoreInitial: Boolean = true

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getAction() == "android.net.conn.CONNECTIVITY_CHANGE") {
            if (this.ignoreInitial) {
                this.ignoreInitial = false
                return
            }

            // With a null context nothing is dispatched, so listeners never hear about that
            // change.
            if (context != null) {
                val connected = NetworkUtil2.isNetworkConnected(context)
                for (listener in this.listeners) {
                    if (connected) {
                        listener.onAvailable()
                    } else {
                        listener.onLost()
                    }
                }
            }
        }
    }
}
