/*
 * Writes the IM connection's open and close events to the app log under one tag.
 */
package app.sync2

import app.ui4.AppLog
import imservice.ImService

/** Logs the IM connection opening and closing. */
class SocketListener : ImService.ConnectionListener {
    override fun onConnected() {
        AppLog.info(TAG, "connected")
    }

    override fun onDisconnected(code: Int, reason: String?) {
        // Logs the close code and reason as given; a null reason prints as "null".
        AppLog.warn(TAG, "disconnected: $code $reason")
    }

    private companion object {
        const val TAG = "ImSocket"
    }
}
