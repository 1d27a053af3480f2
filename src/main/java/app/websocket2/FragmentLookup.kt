/*
 * Holds two shared helpers for the long link. A payload encoder turns bytes into the form needed
 * for the chosen content type, and a network callback asks LongLinkManager to reconnect when the
 * device switches to a different network.
 */
package app.websocket2

import android.net.ConnectivityManager
import android.net.Network
import android.util.Base64
import app.net2.ContentType
import app.log2.NetLog

class FragmentLookup {

    companion object {

        /**
         * JSON bytes pass through unchanged; PROTOBUF bytes become Base64 text, and NO_WRAP means
         * no line breaks are inserted.
         */
        val PayloadEncoder = { json: ByteArray, contentType: ContentType ->
            when(contentType) {
                ContentType.JSON ->
                    json
                ContentType.PROTOBUF ->
                    Base64.encode(json, Base64.NO_WRAP)
            }
        }

        val NetworkChangeCallback = object : ConnectivityManager.NetworkCallback() {
            var network: Network? = null
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // onLost does not clear network, so if the same network is lost and later becomes
                // available again, no reconnect is triggered.
                if (this.network != network) {
                    NetLog.info("WebSocketManager", "difference network: $network, onAvailable")
                    this.network = network
                    LongLinkManager.reconnect()
                } else {
                    NetLog.info("WebSocketManager", "same network: $network, onAvailable")
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                NetLog.info("WebSocketManager", "network: $network, onLost")
            }
        }
    }
}
