/*
 * Records per-call network timings by handling OkHttp's event callbacks. Each handler looks up the
 * call's RequestResponseConnectInfo in the calls map and stamps a SystemClock.elapsedRealtime()
 * time or a size on it, so a call with no entry in the map is ignored. These times are monotonic
 * milliseconds since boot, so each phase length is the difference of two stamps. OkHttp sends a
 * call's events in order (start, DNS, connect, TLS, headers and bodies, end), and callEnd logs the
 * phase lengths when debug is enabled. As a single object, the listener serves every client it is
 * registered on, and its plain fields are shared by all calls.
 */
package app.network.stats

import android.os.SystemClock
import app.log2.NetLog
import app.statistic.RequestResponseConnectInfo
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import app.internal.c4
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

object HttpTimingListener : EventListener() {

    /**
     * A concurrent map because callbacks for different calls can arrive on different threads; it
     * holds one record per Call.
     */
    val calls = ConcurrentHashMap<Call, RequestResponseConnectInfo>()
    /**
     * These fields belong to the singleton, so there is one value for the whole process; when
     * calls run concurrently, the last call to write wins.
     */
    private var remoteAddress:String? = null
    var usingProxy: Boolean = false
    private var protocolName = "unknown"

    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        calls[call]?.apply{
            this.isCacheHit = true
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        calls[call]?.apply {
            // OkHttp sends callEnd only when a call succeeds; a failed call gets callFailed
            // instead, so its callEndTime is not set here.
            this.callEndTime =  SystemClock.elapsedRealtime()
            method = call.request().method
            if(c4.cachedConfig.enableDebug)
            {
                // Each figure is end minus start, in ms: requestStartTime 1000 and responseEndTime
                // 1350 give a data transmit time of 350. A phase that did not run for this call,
                // such as DNS or connect on a reused connection, shows whatever those fields held
                // before.
                NetLog.info("HttpRequestEventListener","dns: ${dnsEndTime-dnsStartTime} ms, " +
                        "connect: ${connectEndTime - connectStartTime} ms, " +
                        "request: ${requestEndTime - requestStartTime} ms, " +
                        "response: ${responseEndTime - responseStartTime} ms,"+
                        "data transmit:${responseEndTime-requestStartTime} ms,"+
                        "total: ${callEndTime - callStartTime} ms, is cache hit:$isCacheHit,protocol:${protocol},is reuse connection:$isReuseConnect,")

            }
        }
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        calls[call]?.apply {
            this.callStartTime =  SystemClock.elapsedRealtime()
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        calls[call]?.apply {
            this.connectEndTime = SystemClock.elapsedRealtime()
            // Any proxy type other than DIRECT, so HTTP or SOCKS, counts as a proxy. protocol may
            // be null here, and Kotlin's toString on null yields "null".
            usingProxy = proxy.type() != Proxy.Type.DIRECT
            protocolName = protocol.toString()
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        calls[call]?.apply {
            // connectionAcquired fires for both new and pooled connections, so these fields are
            // filled even when connectStart never ran. The IP is null when the route's socket
            // address is unresolved.
            this.connectIp = connection.route().socketAddress.address?.hostAddress
            this.isUsedProxy = connection.route().proxy.type() != Proxy.Type.DIRECT
            this.protocol = connection.protocol().toString()
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        calls[call]?.apply {
            // connectStart runs only when a new connection is opened, so this is the only place a
            // record is marked as not reused.
            this.isReuseConnect = false
            remoteAddress = inetSocketAddress.address.hostAddress

            this.connectStartTime =  SystemClock.elapsedRealtime()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        calls[call]?.apply {
            this.dnsEndTime = SystemClock.elapsedRealtime()
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        calls[call]?.apply{
            // dnsStart fires only when a lookup actually runs, so isDnsParse marks the calls that
            // resolved a host name.
            this.isDnsParse = true
            this.dnsStartTime =  SystemClock.elapsedRealtime()
        }
    }



    override fun requestBodyEnd(call: Call, byteCount: Long) {
        calls[call]?.apply {
            // OkHttp invokes this only for requests that send a body, so for a request without a
            // body, requestEndTime is not set by this listener.
            this.requestEndTime = SystemClock.elapsedRealtime()
            this.reqBodySize = byteCount
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        calls[call]?.apply {
            this.reqHeaderSize = request.headers.byteCount()
        }
    }

    override fun requestHeadersStart(call: Call) {
        calls[call]?.apply {
            // The request phase starts when the headers begin to be written, so the logged request
            // time covers headers plus body.
            this.requestStartTime =SystemClock.elapsedRealtime()
        }
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        calls[call]?.apply {
            this.responseEndTime = SystemClock.elapsedRealtime()
            this.respBodySize = byteCount
        }
    }

    override fun responseBodyStart(call: Call) {

    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        calls[call]?.apply {
            this.respHeaderSize = response.headers.byteCount()
        }
    }

    override fun responseHeadersStart(call: Call) {
        calls[call]?.apply {
            this.responseStartTime = SystemClock.elapsedRealtime()
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        calls[call]?.apply {
            // TLS is timed only on newly opened HTTPS connections; the debug log in callEnd does
            // not report these two stamps.
            this.tlsEndTime = SystemClock.elapsedRealtime()

        }
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        calls[call]?.apply {
            this.tlsStartTime = SystemClock.elapsedRealtime()
        }
    }
}
