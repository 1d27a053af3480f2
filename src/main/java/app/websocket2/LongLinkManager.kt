package app.websocket2

import app.websocket.WebSocketManager

/**
 * The long-link manager the websocket2 helpers reach statically: its reconnect interval, and
 * reconnect / refresh reopen its closed connections.
 */
object LongLinkManager {
    var manager: WebSocketManager? = null

    val reconnectDelay: Long
        get() = manager?.interval ?: 0L

    fun reconnect() {
        manager?.reconnect()
    }

    fun refresh() {
        manager?.reconnect()
    }
}
