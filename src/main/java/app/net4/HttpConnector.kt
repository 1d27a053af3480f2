/*
 * Connects a SyncStore contract to two transports. loadRecord and storeRecord push framed bytes
 * through the WebSocketManager long link. fetchRecord posts a request through a lazily built
 * OkHttpClient and suspends until the response is mapped to a ConnectionResponse. configure must
 * run first: it assigns clientHolder, builds the WebSocket client, registers the network callback
 * and routes incoming frames to the listener set by handleMessage. HttpTimingListener.calls and
 * BackupDomainInterceptor.rewrittenUrls are shared maps, keyed by call and by URL, that
 * fetchRecord reads to attach timing and backup-domain data to each response.
 */
package app.net4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.callback4.PacketHandler
import app.callback4.PersistentRequestResult
import app.connection.ConnectionResponse
import app.crypto.MediaHelper
import app.remoteconfig.FetchRemoteConfig
import app.remoteconfig.RemoteConfigManager
import app.log2.NetLog
import activity.CommonHelper
import app.net2.ContentType
import app.net2.DnsResolver
import app.net2.MessageListener
import app.network.stats.HttpTimingListener
import app.network5.DnsResolverAdapter
import app.network5.Http3Support
import app.network5.HttpClientFactory
import app.network5.SystemDns
import app.remoteconfig.DefaultTrustManager
import app.statistic.RequestResponseConnectInfo
import app.stats.net.BackupDomainInterceptor
import app.sync.SyncStore
import app.util.AppUtils
import app.util3.LogPrinter
import app.websocket.SocketSetup
import app.websocket.WebSocketManager
import app.websocket2.LongLinkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.nettier.utils.CustomHostnameVerifier
import kotlin.coroutines.resume
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.toByteString
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

// Sends requests over HTTP and over the persistent WebSocket connection.
class HttpConnector : SyncStore {
    /**
     * Created with the connector and handed to LongLinkManager in init, so both reach the same
     * connections, listeners and state.
     */
    val socketManager = WebSocketManager()

    init {
        // The websocket2 helpers reach the long link through LongLinkManager.
        LongLinkManager.manager = socketManager
    }

    /**
     * Assigned only in configure; reading it earlier throws UninitializedPropertyAccessException.
     * Its client field caches the HTTP client across fetchRecord calls.
     */
    internal lateinit var clientHolder: HttpClientFactory
    /**
     * Read each time a packet arrives through the messageCallback set in configure; packets
     * arriving while it is null are not forwarded.
     */
    var listener: PacketHandler? = null

    /**
     * Replaces any earlier handler; because the callback reads the field at delivery time, a later
     * call redirects packets without reconfiguring.
     */
    override fun handleMessage(message: PacketHandler) {
        this.listener = message
    }

    @Throws(IOException::class)
    override suspend fun loadRecord(
            url: String, contentType: ContentType, payload: ByteArray, extra: ByteArray?,
    ) : Any? {
        // The result may carry a connection even when success is false; if it has neither a
        // control payload nor an error, the send below is still attempted.
        val result = socketManager.fetch(url)
        val success = result.success
        val connection = result.connection
        if (!success) {
            // With no connection at all, the method returns a failed result with code 100010 and
            // the backup-domain info for url, without throwing.
            if (connection == null) {
                return PersistentRequestResult(
                    false,
                    100010,
                    backupDomainInfo = socketManager.backupDomainInfo(url)
                )
            }
            // A control payload from the server is checked before the error and is returned as a
            // failed result rather than thrown.
            val notifyControl = result.notifyControl
            if (notifyControl != null) {
                return PersistentRequestResult(
                    false,
                    control = notifyControl,
                    backupDomainInfo = socketManager.backupDomainInfo(url)
                )
            }
            val error = result.error
            if (error != null) {
                throw error
            }
        }

        // Frame: format flag, little-endian payload length, payload, optional extra bytes.
        val list = mutableListOf<Byte>()
        // Flag byte 0 marks protobuf and 1 marks JSON.
        when (contentType) {
            ContentType.PROTOBUF -> {
                list.add(0.toByte())
            }
            ContentType.JSON -> {
                list.add(1.toByte())
            }
        }
        // Example: a 300-byte payload writes 2C 01 00 00, since 300 is 0x012C with the low byte
        // first.
        val bytes = ByteBuffer.allocate(4)
        bytes.order(ByteOrder.LITTLE_ENDIAN)
        bytes.rewind()
        bytes.putInt(payload.size)
        list.addAll(bytes.array().asList())
        list.addAll(payload.toList())
        if (extra != null) {
            list.addAll(extra.toList())
        }
        // A null connection, a null webSocket or a refused send all yield false, so any of them
        // ends in the IOException below.
        val responseS: Boolean = connection?.let {
            val bbs = list.toByteArray()
            val socket = it.webSocket
            val res = socket?.send(bbs.toByteString(0, bbs.size)) ?: false
            NetLog.info(
                "WebSocket",
                "${it.name} send message " + if (res) "success, size ${bbs.size}" else "fail! socket:${it.webSocket}, state${it.state}"
            )
            res
        } ?: false

        // Success only means the frame was accepted by the socket; no reply is awaited here.
        if (responseS) {
            return PersistentRequestResult(
                    true,
                    backupDomainInfo = socketManager.backupDomainInfo(url)
            )
        } else {
            throw IOException("$url send message fail!")
        }
    }

    /**
     * Returns at once and runs SocketSetup.init before each send on an IO coroutine; failures are
     * only logged, so the caller never receives an exception.
     */
    override fun storeRecord(url: String, token: String, contentType: ContentType, params: ByteArray, control: ByteArray) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SocketSetup.init()
                socketManager.send(url, token, contentType, params, control)
            } catch (e: Throwable) {
                NetLog.error("WebSocket", "$url send message fail! ${e.message}")
            }
        }
    }

    /**
     * Listeners accumulate per url in a deque, and registering the same listener twice adds it
     * twice.
     */
    override fun onResult(url: String, messageListener: MessageListener) {
        var queue = socketManager.listeners[url]
        if (queue == null) {
            queue = ConcurrentLinkedDeque()
            socketManager.listeners[url] = queue
        }
        queue.add(messageListener)
    }

    /**
     * Runs asynchronously, so the manager may still hold connections when this returns.
     */
    override fun release() {
        CoroutineScope(Dispatchers.IO).launch {
            socketManager.release()
        }
    }

    override fun getState(url: String): Enum<*> {
        return socketManager.state(url)
    }

    /**
     * Runs the request synchronously with call.execute on the calling thread, then resumes with a
     * ConnectionResponse; cancelling the coroutine cancels the OkHttp call.
     */
    override suspend fun fetchRecord(url: String, token: String?, contentType: ContentType, pubPara: ByteArray, reqControl: ByteArray, content: ByteArray?): Any? = suspendCancellableCoroutine { continuation ->
        val mediaType = contentType.toString().toMediaType()
        // A null content is sent as an empty body of the same media type.
        val contentBytes = content ?: ByteArray(0)
        val body = contentBytes.toRequestBody(mediaType)

        val apmServices = "apm_service"
        // Cut the url before the apm_service part; it stays unchanged on failure.
        var wrapped = url
        try {
            val index = url.indexOf(apmServices)
            if (index != -1) {
                wrapped = url.substring(0, index - 1)
                LogPrinter.logger.d("UrlWrapper", "wrap, url:$url, substring:$wrapped")
            }
        }catch (e: Exception) { }
        // Both content-type branches decode the bytes as UTF-8, so the header text is the same for
        // either type.
        val builder = Request.Builder()
            .url(wrapped)
            .header("X-Pubpara-Bin", when (contentType) {
                ContentType.PROTOBUF -> pubPara.decodeToString()
                ContentType.JSON -> String(pubPara, Charsets.UTF_8)
            })
            .header("apm_key", url)
            .header("X-Reqcontrol-Bin", when (contentType) {
                ContentType.PROTOBUF -> reqControl.decodeToString()
                ContentType.JSON -> String(reqControl, Charsets.UTF_8)
            })
            .post(body)
        // The token header is left out when token is null.
        token?.let {
            builder.header("X-Token-Bin", it)
        }

        val holder = clientHolder
        // Locking on the holder lets only one caller build the client, and later calls reuse
        // holder.client. Settings such as enableHTTP3 therefore take effect only at the first
        // successful build.
        val client: OkHttpClient = synchronized(holder) {
            val cached = holder.client
            if (cached != null) {
                cached
            } else {
                val created = if (c4.cachedConfig.enableHTTP3) {
                    val http3Support: Http3Support? = try {
                        val appJoint = AppJoint.get()
                        // Looks in the AppJoint service cache first, then instantiates the
                        // registered class and caches it, so later lookups hit the cache.
                        var service = appJoint.serviceCache()?.get(Http3Support::class.java, "__app_joint_default") as? Http3Support
                        if (service == null) {
                            val serviceClass = appJoint.serviceClasses().get(Http3Support::class.java, "__app_joint_default") as Class<*>?
                            service = serviceClass?.newInstance() as? Http3Support
                            if (service != null) {
                                appJoint.serviceCache()?.put(Http3Support::class.java, "__app_joint_default", service)
                            }
                        }
                        service
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                    // Missing HTTP/3 support fails this request with IllegalArgumentException and
                    // leaves holder.client unset, so the next call repeats the lookup.
                    if (http3Support == null) {
                        throw IllegalArgumentException("enable Http3 need depend lib \"raynet-support-h3\"")
                    }
                    holder.createClientBuilder().addInterceptor(http3Support.interceptor()).build()
                } else {
                    // The timing event listener is attached only when HTTP/3 is off.
                    holder.createClientBuilder().eventListener(HttpTimingListener).build()
                }
                holder.client = created
                created
            }
        }
        val call = client.newCall(builder.build())
        continuation.invokeOnCancellation {
            call.cancel()
        }

        val calls = HttpTimingListener.calls
        // Stored before execute so the event listener can fill the record during the call; it is
        // read back into the response below.
        calls[call] = RequestResponseConnectInfo()
        try {
            val connectionResponse = call.execute().use { response ->
                if (response.code == 200) {
                    val responseBody = response.body
                    val subtype = responseBody?.contentType()?.subtype
                    // A 200 response whose X-Rspcontrol-Bin header is missing or empty becomes
                    // code 100009, and the body is not read.
                    when (val controlServer = response.headers["X-Rspcontrol-Bin"]) {
                        null, "" -> {
                            NetLog.error("ConnectionManager", "response control was null or empty")
                            ConnectionResponse(100009, "response control was null or empty, http code = ${response.code}")
                        }
                        else ->{
                            // The type is protobuf only when the response subtype is a
                            // case-sensitive suffix of ContentType.PROTOBUF's text; a missing
                            // subtype, or one that is not such a suffix, falls back to JSON.
                            val type = if (subtype == null || !ContentType.PROTOBUF.toString().endsWith(subtype, false)) {
                                ContentType.JSON
                            } else {
                                ContentType.PROTOBUF
                            }
                            // The backup-domain entry is keyed by the URL of the request that was
                            // passed to newCall.
                            ConnectionResponse(response.code, response.message, controlServer.toByteArray(), response.body?.bytes(), type, calls[call], BackupDomainInterceptor.rewrittenUrls[call.request().url.toString()])
                        }
                    }
                } else {
                    val code = response.code
                    // A non-200 code keeps the HTTP code and packs the message and the body text
                    // into msg; no control bytes or content type are set.
                    val msg = "msg:" + response.message + ", body:" + response.body?.byteString()?.string(Charsets.UTF_8)
                    ConnectionResponse(code, msg, requestResponseConnectInfo = calls[call], backupDomainInfo = BackupDomainInterceptor.rewrittenUrls[call.request().url.toString()])
                }
            }
            // Resumption is posted to an IO coroutine and skipped when the continuation is no
            // longer active.
            CoroutineScope(Dispatchers.IO).launch {
                if (continuation.isActive) {
                    continuation.resume(connectionResponse)
                }
            }
        }catch (e: Exception) {
            // An exception from a cancelled call is dropped after its timing entry is removed; any
            // other exception is rethrown to the suspended caller.
            if (call.isCanceled()) {
                HttpTimingListener.calls.remove(call)
            } else {
                throw e
            }
        }finally {
            // The rewritten-URL entry is removed on success and on failure alike, so that shared
            // map does not keep per-request entries.
            BackupDomainInterceptor.rewrittenUrls.remove(call.request().url.toString())
        }
    }

    override fun configure(context: Context, flag: Boolean, dnsResolver: DnsResolver?, interval: Long) {
        // When HTTP/3 is enabled but no Http3Support service is found, error throws
        // IllegalStateException before any state below is set.
        if (c4.cachedConfig.enableHTTP3) {
            val http3Support: Http3Support? = try {
                val appJoint = AppJoint.get()
                var service = appJoint.serviceCache()?.get(Http3Support::class.java, "__app_joint_default") as? Http3Support
                if (service == null) {
                    val serviceClass = appJoint.serviceClasses().get(Http3Support::class.java, "__app_joint_default") as Class<*>?
                    service = serviceClass?.newInstance() as? Http3Support
                    if (service != null) {
                        appJoint.serviceCache()?.put(Http3Support::class.java, "__app_joint_default", service)
                    }
                }
                service
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (http3Support == null) {
                error("Need impl ${Http3Support::class.java} interface")
            }
        }
        if (c4.cachedConfig.enableBackupDomain) {
            // Setup is guarded by RemoteConfigManager.initialized, which stays false when no
            // config is available, so a later configure tries again. The defaults give
            // fl_domain_map an empty JSON object before FetchRemoteConfig runs on IO.
            if (!RemoteConfigManager.initialized) {
                val config: FirebaseRemoteConfig? = RemoteConfigManager.getRemoteConfig()
                if (config != null && config.setDefaultsAsync(mapOf<String, Any>("fl_domain_map" to "{}")) != null) {
                    RemoteConfigManager.scope.launch(Dispatchers.IO + RemoteConfigManager.exceptionHandler) {
                        FetchRemoteConfig().run()
                    }
                    RemoteConfigManager.initialized = true
                }
            }
        }

        // fetchRecord builds its HTTP client later from this factory; the builder below serves
        // only the WebSocket client.
        clientHolder = HttpClientFactory(context, flag, dnsResolver)
        val builder = OkHttpClient.Builder()
        if (c4.cachedConfig.enableBackupDomain) {
            builder.addInterceptor(BackupDomainInterceptor())
        }
        // A caller-supplied resolver is wrapped in the adapter; without one, SystemDns is used.
        if (dnsResolver == null || builder.dns(DnsResolverAdapter(dnsResolver)) == null) {
            builder.dns(SystemDns())
        }
        try {
            // TLS setup failures only print a stack trace and leave OkHttp's default socket
            // factory in place.
            val xtm = DefaultTrustManager()
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(xtm), SecureRandom())
                sslSocketFactory = sslContext.socketFactory
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, xtm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // CustomHostnameVerifier replaces OkHttp's default hostname check for this client.
        builder.hostnameVerifier(CustomHostnameVerifier())
        val interceptor = HttpLoggingInterceptor(CommonHelper())
        // Bodies are logged only if MediaHelper.loading is true at configure time; the token
        // header is redacted from these logs in either case.
        if (MediaHelper.loading) {
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        interceptor.redactHeader("X-Token-Bin")
        builder.addInterceptor(interceptor)
        // Zero read and write timeouts mean no limit in OkHttp, so an idle long link is not closed
        // by a timeout. The 15-second ping interval keeps WebSocket pings flowing.
        builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(0, TimeUnit.SECONDS).writeTimeout(0, TimeUnit.SECONDS).pingInterval(15, TimeUnit.SECONDS)
        val client = builder.build()
        socketManager.client = client
        socketManager.interval = interval
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        socketManager.connectivityManager = manager
        val networkCallback = socketManager.networkCallback
        // API 24 and later track the default network; older versions watch networks that have
        // internet capability and are validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder()
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            socketManager.connectivityManager.registerNetworkCallback(request.build(), networkCallback)
        }
        // Incoming data goes to whatever listener is set when it arrives, so handleMessage may be
        // called before or after configure.
        socketManager.messageCallback = { connection, data ->
            listener?.onPacket(connection, data)
        }
    }
}
