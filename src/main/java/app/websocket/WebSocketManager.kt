/*
 * Keeps at most one Connection per url in a map. send closes any older link of that url, builds a
 * request whose headers carry the encoded parameters, then opens it. Each connection's socket
 * listener reports its state to the url's listeners and its binary frames to messageCallback.
 * networkCallback reopens closed links when a different network appears. release closes every
 * socket and empties the map, and client must be set before send or reconnect runs.
 */
package app.websocket

import android.net.ConnectivityManager
import android.net.Network
import android.util.Base64
import app.log2.NetLog
import app.net2.ContentType
import app.net2.MessageListener
import app.net2.PersistentConnectionInfo
import app.net2.SocketState
import app.statistic.StatisticBackupDomainInfo
import app.stats.net.BackupDomainInterceptor
import com.meldedor.lib.scommon.RspNotifyControl
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * The long-link WebSocket connections of the network layer (HttpConnector), one per url: send opens
 * the connection with the request headers HttpConnector's HTTP requests carry, binary frames go to
 * [messageCallback], state changes to the url's [listeners]. A new network reopens the closed ones.
 */
class WebSocketManager {
    lateinit var client: OkHttpClient
    var interval: Long = 0L
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Keyed by url, and each state change of that url's connection goes to every listener in its
     * deque. A url with no entry notifies no one.
     */
    val listeners = ConcurrentHashMap<String, ConcurrentLinkedDeque<MessageListener>>()
    var messageCallback: ((PersistentConnectionInfo, ByteArray) -> Unit)? = null
    private val connections = ConcurrentHashMap<String, Connection>()

    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        // Starts null, so the first onAvailable always triggers reconnect. A repeated call for the
        // same network does not.
        var network: Network? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            if (this.network != network) {
                NetLog.info(TAG, "difference network: $network, onAvailable")
                this.network = network
                reconnect()
            } else {
                NetLog.info(TAG, "same network: $network, onAvailable")
            }
        }

        // Only logs: links that closed stay CLOSED until the next different network or an explicit
        // reconnect.
        override fun onLost(network: Network) {
            super.onLost(network)
            NetLog.info(TAG, "network: $network, onLost")
        }
    }

    /** One long link: its info, the request it is opened with, its socket and state. */
    inner class Connection(val url: String, val request: Request) {
        /**
         * The id is random per Connection, so each send yields a new info even for the same url,
         * while reconnect keeps it.
         */
        val info = PersistentConnectionInfo(UUID.randomUUID().toString(), url)
        val name: String get() = info.id
        @Volatile var webSocket: WebSocket? = null
        /**
         * Renames the JVM setter, whose signature would otherwise clash with the private
         * setState(SocketState) below.
         */
        @set:JvmName("setStateValue")
        @Volatile var state: SocketState = SocketState.NONE

        fun open() {
            // Reported before newWebSocket, so listeners see CONNECTING before any OPEN.
            setState(SocketState.CONNECTING)
            webSocket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = setState(SocketState.OPEN)

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    // Only binary frames are handled; text frames fall to WebSocketListener's
                    // default and are dropped.
                    messageCallback?.invoke(info, bytes.toByteArray())
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = setState(SocketState.CLOSED)

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    NetLog.error(TAG, "$name failure: ${t.message}")
                    // Failure and normal close both end as CLOSED, the state reconnect looks for.
                    setState(SocketState.CLOSED)
                }
            })
        }

        private fun setState(value: SocketState) {
            state = value
            listeners[url]?.forEach { it.deliver(info, value) }
        }
    }

    /** What a request on a url finds: the open connection, or why there is none. */
    class FetchResult(
        val success: Boolean,
        val connection: Connection? = null,
        val notifyControl: RspNotifyControl? = null,
        val error: Throwable? = null,
    )

    fun fetch(url: String): FetchResult {
        val connection = connections[url] ?: return FetchResult(false)
        /**
         * A CONNECTING or CLOSED connection comes back with success false but still set.
         */
        return FetchResult(connection.state == SocketState.OPEN, connection)
    }

    /** Opens the long link of [url] with the public parameters, request control and token as headers. */
    fun send(url: String, token: String?, contentType: ContentType, params: ByteArray, control: ByteArray) {
        // The old connection's listener stays attached, so its later onClosed still reaches this
        // url's listeners with the old info.
        connections.remove(url)?.webSocket?.close(1000, null)
        val builder = Request.Builder().url(url)
            .header("X-Pubpara-Bin", encode(params, contentType))
            .header("X-Reqcontrol-Bin", encode(control, contentType))
        token?.let { builder.header("X-Token-Bin", it) }
        val connection = Connection(url, builder.build())
        connections[url] = connection
        connection.open()
    }

    /** Reopens every connection that is closed. */
    fun reconnect() {
        // Only CLOSED links reopen, with their original request headers; NONE and CONNECTING ones
        // are left alone.
        connections.values.filter { it.state == SocketState.CLOSED }.forEach { it.open() }
    }

    /**
     * An unknown url reads NONE.
     */
    fun state(url: String): Enum<*> = connections[url]?.state ?: SocketState.NONE

    fun backupDomainInfo(url: String): StatisticBackupDomainInfo? = BackupDomainInterceptor.rewrittenUrls[url]

    fun release() {
        connections.values.forEach { it.webSocket?.close(1000, null) }
        connections.clear()
    }

    private fun encode(bytes: ByteArray, contentType: ContentType): String = when (contentType) {
        // NO_WRAP keeps newlines out of the header value; bytes 01 02 03 become "AQID".
        ContentType.PROTOBUF -> Base64.encodeToString(bytes, Base64.NO_WRAP)
        ContentType.JSON -> String(bytes, Charsets.UTF_8)
    }

    private companion object {
        const val TAG = "WebSocketManager"
    }
}
