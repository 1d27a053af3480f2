/*
 * Wraps the default TLS context's socket factory so that each socket it creates, whether new or
 * layered, leaves through enable. enable limits an SSLSocket's enabled protocols to TLSv1.2 and
 * TLSv1.3 among those the socket supports. Cipher suite queries go straight to the delegate.
 */
package com.meldedor.lib.downloader.stream

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** The platform's TLS socket factory, with TLS 1.2 (and 1.3 where there is one) turned on for every socket it makes. */
class TLSSocketFactory : SSLSocketFactory() {
    /**
     * Null key managers, trust managers and random source make the context use the platform
     * defaults for each.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    private fun enable(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Only exact name matches are kept, so a socket supporting TLSv1, TLSv1.1 and TLSv1.2
            // ends up with just TLSv1.2 enabled. A socket that is not an SSLSocket is returned
            // unchanged.
            socket.enabledProtocols = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over an already connected socket s; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enable(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enable(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enable(delegate.createSocket(address, port, localAddress, localPort))
}
