package net.syrovel

import counting.ConnectionListener
import http.HttpEngine
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import tracking.SessionFactory

/**
 * The traffic state of one MonitoredConnection: the wrapped [connection], the [listener] the
 * session factory made for its url, the counted streams handed out, and the response headers
 * recorded once the response has been read.
 */
class ConnectionTracker(
    val connection: HttpURLConnection,
    sessionFactory: SessionFactory
) {

    val listener: ConnectionListener = sessionFactory.createSession(connection.url.toString())

    /** The counted request stream, once opened. */
    var outputStream: OutputStream? = null

    /** The counted response stream, once opened. */
    var inputStream: InputStream? = null

    /** The response headers by name; empty until the response has been read. */
    val headers = HeaderTable()

    /** The response header lines in the connection's order; null until the response has been read. */
    var headerEntries: List<HeaderEntry>? = null
        private set

    private var connected = false

    /** Connects the connection, telling the listener the url and request headers first sent. */
    @Throws(IOException::class)
    fun connectTracked() {
        if (connected) return
        val requestHeaders = connection.requestProperties
        connection.connect()
        connected = true
        listener.onConnected(connection.url.toString(), requestHeaders, HttpEngine.JAVA_NET)
    }

    /** Makes sure the connection is open before its request stream is taken. */
    @Throws(IOException::class)
    fun ensureOutput() {
        connectTracked()
    }

    /** Reads the response status and headers once, records them and tells the listener. */
    @Throws(IOException::class)
    fun readResponse() {
        if (headerEntries != null) return
        connectTracked()
        val code = connection.responseCode
        val entries = ArrayList<HeaderEntry>()
        var position = 0
        while (true) {
            val name = connection.getHeaderFieldKey(position)
            val value = connection.getHeaderField(position)
            if (name == null && value == null) break
            entries.add(HeaderEntry(name, value))
            position++
        }
        val fields = connection.headerFields
        headers.map = fields
        headerEntries = entries
        listener.onResponseHeaders(code, fields)
    }

    /** The response stream, counted by the listener. */
    @Throws(IOException::class)
    fun openInputStream(): InputStream? {
        readResponse()
        val counted = listener.wrapInputStream(connection.inputStream)
        inputStream = counted
        return counted
    }

    fun requestMethod(): String = connection.requestMethod

    override fun toString(): String = connection.toString()

    /** One response header line. */
    class HeaderEntry(val name: String?, val value: String?)

    /** The response headers by name. */
    class HeaderTable {
        var map: Map<String, List<String>> = emptyMap()
    }
}
