/*
 * Wraps an HttpsURLConnection so that it can observe the connection's traffic while still acting
 * as one. Certificate, cipher and SSL socket settings go straight to the delegate. Most other
 * settings and getters go through tracker.connection. Stream access, the request method, connect
 * and header lookups go through the ConnectionTracker built from the same delegate and id.
 * Response-metadata getters first ask the tracker to read the response, so their headers come from
 * what the tracker recorded when it has them. disconnect closes the tracked streams before
 * shutting down the connection and its listener.
 */
package net.syrovel

import app.collections.CollectionJoiner
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.net.URL
import java.security.Permission
import java.security.Principal
import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory
import app.internal.c4

/**
 * Instrumented HttpsURLConnection wrapper that tracks traffic.
 */
class MonitoredConnection(
    val delegate: HttpsURLConnection,
    connectionId: c4
) : HttpsURLConnection(delegate.url) {

    /**
     * Holds the streams, recorded headers and listener that the overrides below read and update,
     * so every monitored call goes through this one instance.
     */
    val tracker = ConnectionTracker(delegate, connectionId)

    /**
     * The SSL-specific getters and setters bypass the tracker and act on the delegate directly.
     */
    override fun getCipherSuite(): String = delegate.cipherSuite

    override fun getHostnameVerifier(): HostnameVerifier? = delegate.hostnameVerifier

    /**
     * The stream comes from the tracker rather than the delegate, so reads can be observed, and
     * the tracker keeps it so that disconnect can close it.
     */
    @Throws(IOException::class)
    override fun getInputStream(): java.io.InputStream? = tracker.openInputStream()

    override fun getLocalCertificates(): Array<Certificate>? = delegate.localCertificates

    override fun getLocalPrincipal(): Principal? = delegate.localPrincipal

    @Throws(SSLPeerUnverifiedException::class)
    override fun getPeerPrincipal(): Principal? = delegate.peerPrincipal

    /**
     * The method is read through the tracker, while setRequestMethod writes to tracker.connection.
     */
    override fun getRequestMethod(): String = tracker.requestMethod()

    override fun getSSLSocketFactory(): SSLSocketFactory = delegate.sslSocketFactory

    @Throws(SSLPeerUnverifiedException::class)
    override fun getServerCertificates(): Array<Certificate>? = delegate.serverCertificates

    override fun setHostnameVerifier(hostnameVerifier: HostnameVerifier?) {
        delegate.hostnameVerifier = hostnameVerifier
    }

    override fun setSSLSocketFactory(socketFactory: SSLSocketFactory?) {
        delegate.sslSocketFactory = socketFactory
    }

    /**
     * Delegates to the tracker's own text, not the standard URLConnection form.
     */
    override fun toString(): String {
        return tracker.toString()
    }

    override fun addRequestProperty(field: String?, newValue: String?) {
        tracker.connection.addRequestProperty(field, newValue)
    }

    /**
     * Each stream close is wrapped on its own and errors are ignored, so a failing output stream
     * still lets the input stream, the connection and the listener be shut down.
     */
    override fun disconnect() {
        try {
            tracker.outputStream?.close()
        } catch (_: Exception) { }
        try {
            tracker.inputStream?.close()
        } catch (_: Exception) { }
        // The connection is disconnected only after both tracked streams have been closed, and the
        // listener is told last.
        tracker.connection.disconnect()
        tracker.listener.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean = tracker.connection.allowUserInteraction

    override fun getConnectTimeout(): Int = tracker.connection.connectTimeout

    /**
     * readResponse runs first so that the tracker records the response. An IOException there is
     * swallowed, so the delegate's own getter still decides the result or throws.
     */
    @Throws(java.io.IOException::class)
    override fun getContent(): Any? {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.content
    }

    @Throws(java.io.IOException::class)
    override fun getContent(types: Array<out Class<*>>?): Any? {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.getContent(types)
    }

    override fun getContentEncoding(): String? {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.contentEncoding
    }

    override fun getContentLength(): Int {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.contentLength
    }

    override fun getContentLengthLong(): Long {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.contentLengthLong
    }

    override fun getContentType(): String? {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.connection.contentType
    }

    override fun getDate(): Long = tracker.connection.date

    override fun getDefaultUseCaches(): Boolean = tracker.connection.defaultUseCaches

    override fun getDoInput(): Boolean = tracker.connection.doInput

    override fun getDoOutput(): Boolean = tracker.connection.doOutput

    /**
     * Unlike the content getters, this one does not call readResponse first, so it returns
     * whatever the connection holds at the time of the call.
     */
    override fun getErrorStream(): java.io.InputStream? = tracker.connection.errorStream

    override fun getExpiration(): Long = tracker.connection.expiration

    /**
     * The tracker's header entries, when recorded, are indexed by position through
     * CollectionJoiner.getOrNull. A missing position gives null, not an exception.
     */
    override fun getHeaderField(pos: Int): String? {
        try { tracker.readResponse() } catch (_: IOException) { }
        // Prefer the headers recorded by the tracker when present
        val headerCopy = tracker.headerEntries
        return if (headerCopy != null) {
            CollectionJoiner.getOrNull(pos, headerCopy)?.value
        } else {
            // Falls back to the connection's own indexed headers only when the tracker has
            // recorded no entries at all.
            tracker.connection.getHeaderField(pos)
        }
    }

    override fun getHeaderFieldKey(position: Int): String? {
        try { tracker.readResponse() } catch (_: IOException) { }
        val headerCopy = tracker.headerEntries
        return if (headerCopy != null) {
            CollectionJoiner.getOrNull(position, headerCopy)?.name
        } else {
            tracker.connection.getHeaderFieldKey(position)
        }
    }

    /**
     * Returns the tracker's header map after the response read. The delegate's getHeaderFields is
     * never consulted here.
     */
    override fun getHeaderFields(): Map<String, List<String>>? {
        try { tracker.readResponse() } catch (_: IOException) { }
        return tracker.headers.map
    }

    override fun getIfModifiedSince(): Long = tracker.connection.ifModifiedSince

    override fun getInstanceFollowRedirects(): Boolean = tracker.connection.instanceFollowRedirects

    override fun getLastModified(): Long = tracker.connection.lastModified

    /**
     * The returned stream is the listener's wrapper around the connection's stream, and it is
     * stored in the tracker so that disconnect can close it.
     */
    @Throws(IOException::class)
    override fun getOutputStream(): OutputStream {
        val listener = tracker.listener
        // ensureOutput runs before the connection's stream is requested.
        tracker.ensureOutput()
        try {
            val monitoredOut = listener.wrapOutputStream(tracker.connection.outputStream)
            tracker.outputStream = monitoredOut
            return monitoredOut
        } catch (e: IOException) {
            e.toString()
            listener.onStart()
            throw e
        }
    }

    @Throws(IOException::class)
    override fun getPermission(): Permission = tracker.connection.permission

    override fun getReadTimeout(): Int = tracker.connection.readTimeout

    override fun getRequestProperties(): MutableMap<String, MutableList<String>>? {
        return tracker.connection.requestProperties
    }

    @Throws(IllegalStateException::class)
    override fun getRequestProperty(field: String?): String? {
        return tracker.connection.getRequestProperty(field)
    }

    /**
     * The URL is read from tracker.connection, not from the value passed to the superclass
     * constructor.
     */
    override fun getURL(): URL = tracker.connection.url

    override fun getUseCaches(): Boolean = tracker.connection.useCaches

    override fun setAllowUserInteraction(newValue: Boolean) {
        tracker.connection.allowUserInteraction = newValue
    }

    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    override fun setChunkedStreamingMode(chunkLength: Int) {
        tracker.connection.setChunkedStreamingMode(chunkLength)
    }

    override fun setConnectTimeout(timeoutMillis: Int) {
        tracker.connection.connectTimeout = timeoutMillis
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        tracker.connection.defaultUseCaches = newValue
    }

    override fun setDoInput(newValue: Boolean) {
        tracker.connection.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        tracker.connection.doOutput = newValue
    }

    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    override fun setFixedLengthStreamingMode(contentLength: Int) {
        tracker.connection.setFixedLengthStreamingMode(contentLength)
    }

    override fun setIfModifiedSince(newValue: Long) {
        tracker.connection.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        tracker.connection.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        tracker.connection.readTimeout = timeoutMillis
    }

    @Throws(ProtocolException::class)
    override fun setRequestMethod(method: String?) {
        tracker.connection.requestMethod = method
    }

    override fun setRequestProperty(field: String?, newValue: String?) {
        tracker.connection.setRequestProperty(field, newValue)
    }

    override fun setUseCaches(newValue: Boolean) {
        tracker.connection.useCaches = newValue
    }

    /**
     * Connecting goes through the tracker so that it can observe the connection.
     */
    @Throws(java.io.IOException::class)
    override fun connect() {
        tracker.connectTracked()
    }

    override fun usingProxy(): Boolean = tracker.connection.usingProxy()

    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    override fun setFixedLengthStreamingMode(contentLength: Long) {
        tracker.connection.setFixedLengthStreamingMode(contentLength)
    }

    /**
     * Name lookup uses the tracker's header map, so the result depends on how that map stores
     * keys. A key with no entry gives null.
     */
    override fun getHeaderField(key: String?): String? {
        try { tracker.readResponse() } catch (_: IOException) { }
        val values = tracker.headers.map[key]
        // When a key has several values, CollectionJoiner.pickElement chooses the one returned.
        return if (values != null) CollectionJoiner.pickElement(values) else null
    }
}
