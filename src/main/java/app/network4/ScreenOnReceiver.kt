/*
 * Forwards each screen-on broadcast to every registered NetworkListener through onChanged. Other
 * actions are ignored, and no state is kept between broadcasts.
 */
package app.network4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenOnReceiver : BroadcastReceiver() {
    val listeners: ArrayList<NetworkListener> = ArrayList<NetworkListener>()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getAction() == "android.intent.action.SCREEN_ON") {
            for (listener in this.listeners) {
                listener.onChanged()
            }
        }
    }
}
