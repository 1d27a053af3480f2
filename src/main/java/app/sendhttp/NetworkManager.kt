package app.sendhttp

import app.bridge.ClientApi
import app.push4.NotifyHandler as NotifyCallback
import app.push4.ErrorHandler as ResponseCallback
import app.config5.AppNetConfig
import app.crypto.MediaHelper
import app.encrypt.CompressInterceptor
import app.encrypt.ConnectionHandler
import app.encrypt.EncryptInterceptor
import app.encrypt.LogInterceptor
import app.encrypt.NetworkInterceptor
import app.encrypt.ServerTimeInterceptor
import app.net2.MessageListener as InfoCallback
import app.ipmapper.HttpDnsResolver
import app.ipmapper.IpMapper
import app.ipmapper.IpUpdateLoop
import app.json.GsonProvider
import app.log2.ActivityLifecycleTracker
import app.log2.ForegroundState
import app.log2.NetLog
import app.log2.PushMessageCodec
import app.net2.CacheMode
import app.net2.ContentType
import app.net2.DnsResolver
import app.net2.HttpMethod
import app.net2.Response2 as NetResponse
import app.net2.Priority
import app.net2.SuspendAction
import app.valtalio.BiReporter
import app.prefs6.RequestBuilder as CommonHeader
import app.prefs6.PrefsStore
import app.sync.BatchSync
import app.sync.SyncStore
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cproxy.SendHTTPReq
import com.meldedor.lib.raynet.base.utils.NetUrl
import com.meldedor.lib.scommon.CompressType
import com.meldedor.lib.scommon.RPCReason
import app.internal.c4
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.ByteString
import util.random.UrlResolver
import util.random.seedRandomCoroutine

/**
 * Implements ClientApi over the AppJoint services SyncStore and BatchSync; init must complete
 * before lookupId, createRequest or sendRequest, which throw RuntimeException while the
 * initialized flag is false.
 */
internal class NetworkManager : ClientApi {

    /**
     * Assigned only in init; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var config: AppNetConfig

    internal lateinit var context: Context

    /**
     * Volatile so that the true written at the end of init is seen by request calls on other
     * threads; it becomes true only after the interceptors, SyncStore and IpMapper are set up.
     */
    @Volatile
    internal var initialized = false

    /**
     * Resolved on first access through lookupService, which happens in init when the interceptors
     * are handed over; if AppJoint has no implementation, that access throws
     * IllegalStateException.
     */
    val batchService: BatchSync by lazy {
        lookupService<BatchSync>()
    }

    /**
     * Filled once by init in a fixed order and handed to batchService; it is not cleared, so the
     * early return in init is what keeps a second call from adding the interceptors again.
     */
    private val interceptors = arrayListOf<SuspendAction>()

    /**
     * Catches exceptions thrown inside request coroutines and only logs them; when sendBatch
     * throws, outHandler is never invoked for that request.
     */
    private val requestErrorHandler = CoroutineExceptionHandler { _, e ->
        NetLog.error("NetworkManager", "request failed: $e")
    }

    override fun init(application: Application, configuration: AppNetConfig) {
        // A repeated call returns here, before any field is touched, so the first configuration
        // stays in effect.
        if (initialized) {
            return
        }

        this.context = application.applicationContext
        this.config = configuration
        c4.cachedConfig = configuration

        val beforeState = ForegroundState.startedActivityCount
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        MediaHelper.loading = configuration.enableDebug
        val previousDispatcher = BiReporter.dispatcher
        BiReporter.dispatcher = configuration.valtaLioConfig

        CommonHeader.buildCommonInfo(context, configuration)
        UrlResolver.config = configuration

        // Fire-and-forget: init continues without waiting for the seeding to finish.
        CoroutineScope(Dispatchers.Default).launch {
            seedRandomCoroutine()
        }
        // An explicit dnsResolveConfig wins; otherwise HttpDnsResolver is used only when
        // ipMapperConfig is set, and with neither present SyncStore gets null.
        val dnsResolve: DnsResolver? = if (configuration.dnsResolveConfig != null) {
            configuration.dnsResolveConfig
        } else if (configuration.ipMapperConfig != null) {
            HttpDnsResolver.INSTANCE
        } else {
            null
        }

        // Hands SyncStore the context, the SSL verification flag, the chosen resolver and the
        // persistent connect timeout.
        lookupService<SyncStore>().configure(
            context,
            configuration.enableVerifySsl, dnsResolve,
            configuration.persistentConnectTimeout
        )

        // Order is front extras, the five built-in interceptors, the log interceptor in debug
        // builds only, then post extras; for example, one front extra with debug off and no post
        // extras gives six entries, the extra first.
        with(interceptors) {
            configuration.frontExtraInterceptors?.let {addAll(it)}
            add(ServerTimeInterceptor())
            add(CompressInterceptor())
            add(ConnectionHandler())
            add(EncryptInterceptor())

            add(NetworkInterceptor(application))
            if (configuration.enableDebug) {
                add(LogInterceptor(config.paramProvider))
            }
            configuration.postExtraInterceptors?.let {addAll(it)}
        }

        // The interceptor list is handed over before flush is called.
        batchService.onBatch(interceptors)
        batchService.flush()

        val appContext = context
        IpMapper.config = configuration
        IpMapper.preferences = PrefsStore(appContext)
        // IpMapper.config and preferences are assigned before this launch; the update loop runs on
        // IpMapper's own scope, and its failures go to IpMapper's exception handler.
        IpMapper.scope.launch(Dispatchers.Default + IpMapper.exceptionHandler) {
            IpUpdateLoop(appContext, configuration).run()
        }
        // Set last, so a request cannot pass the initialized check while setup is still in
        // progress.
        initialized = true
        NetLog.info("NetworkManager", "RayNet was initialized. $this")
    }

    override fun release() {
        // Only delegates to SyncStore; initialized stays true, so requests are still accepted
        // afterwards.
        lookupService<SyncStore>().release()
    }

    @Throws(Exception::class)
    override fun lookupId(message: String): Int {
        if (!initialized) {
            throw RuntimeException("RayNet was no initialized!")
        }
        val token = config.paramProvider?.getToken()
        if (token.isNullOrEmpty()) {
            NetLog.error("NetworkManager", "persistent connect need token!")
            return 100008
        }
        if (message.isEmpty()) {
            NetLog.error("NetworkManager", "persistent connect url invalid! $message")
            return 100001
        }
        // Parsed on the caller's thread, so a parse failure is thrown from this call rather than
        // from the coroutine.
        val url = NetUrl.parse(message)
        val tokenBak = config.paramProvider?.getToken()
        // This scope has no exception handler, and failures inside it cannot change the value
        // already returned.
        CoroutineScope(Dispatchers.Default).launch {
            NetLog.info("NetworkManager", "connect url:$url")
            val address = UrlResolver.resolve(url.toString())
            // Zero timestamp, empty ids, no compression and a user-action reason; the last
            // argument joins the resolved host and port with a comma, so host h and port 443 give
            // "h,443".
            val req = CommonHeader.buildRequest(
                0, "", "",
                CompressType.COMPRESS_TYPE_NONE,
                RPCReason.RPC_REASON_USER_ACTION, "",
                address.host.toString() + "," + address.port)

            val syncStore = lookupService<SyncStore>()
            val commonInfo = CommonHeader.buildCommonInfo(context, config)
            // Both the common info and the request header are encoded as JSON and stored under the
            // URL string, together with the token read before the launch.
            syncStore.storeRecord(url.toString(), tokenBak, ContentType.JSON,
                commonInfo.encoder(commonInfo, ContentType.JSON),
                req.encoder(req, ContentType.JSON))
        }
        return 0
    }

    /**
     * 绑定消息回调
     * @param message Base64 编码的消息
     * @param notifyCallback 推送回调
     * @param responseCallback 回应回调
     */
    override fun bindCallback(message: String, notifyCallback: NotifyCallback, responseCallback: ResponseCallback) {
        // Base64.decode throws IllegalArgumentException on malformed input, so decoding errors
        // surface to the caller; the inline lambda reports to responseCallback that a response
        // arrived where a notify was expected.
        PushMessageCodec.decode(
            Base64.decode(message, Base64.NO_WRAP),
            null,
            { _, _ ->
                responseCallback("Invalid notify, this is a response")
            },
            DecompressCallback(responseCallback, notifyCallback),
            StringCallback(responseCallback)
        )
    }

    @Throws(Exception::class)
    override fun setConfig(key: String, infoCallback: InfoCallback) {
        // Registers infoCallback with SyncStore under key.
        lookupService<SyncStore>().onResult(key, infoCallback)
    }

    override fun createRequest(
        host: String?,
        path: String?,
        id: Int,
        json: String,
        method: HttpMethod,
        headers: Map<String, String>?,
        body: ByteArray?,
        cacheMode: CacheMode,
        contentType: ContentType,
        utpm: Long?,
        priority: Priority,
        tag: String,
        outHandler: (NetResponse) -> Unit
    ): Job {
        // Wraps the json string as the url of a SendHTTPReq, fills in method-specific fields,
        // encodes the result on the caller's thread, then sends it asynchronously.
        if (!initialized) {
            throw RuntimeException("RayNet was no initialized! $this")
        }
        // At least one of host and path is required; sendBatch receives both, either possibly
        // null.
        if (host == null && path == null) {
            throw IllegalArgumentException("no request url!")
        }
        // Ids without a matching RPCReason fall back to RPC_REASON_NONE.
        val rpcReason = RPCReason.fromValue(id) ?: RPCReason.RPC_REASON_NONE
        // Captured on the caller's thread before launch, since inside the coroutine the thread is
        // always a Default worker.
        val onMainThread = Looper.myLooper() == Looper.getMainLooper()
        var compressType = CompressType.COMPRESS_TYPE_NONE
        var req = SendHTTPReq(url = json)

        // GET sets the method, headers and gzip only when headers is non-empty; POST sets them for
        // any non-null body, empty included. Every other case leaves the method unset and
        // compression at none.
        when (method) {
            HttpMethod.GET -> {
                headers?.let {
                    if (it.isNotEmpty()) {
                        compressType = CompressType.COMPRESS_TYPE_GZIP
                        req = req.copy(method = HttpMethod.GET.toString(), headers = it)
                    }
                }
            }
            HttpMethod.POST -> {
                body?.let {
                    compressType = CompressType.COMPRESS_TYPE_GZIP
                    req = req.copy(method = HttpMethod.POST.toString(), body = ByteString.of(*it))
                }
            }
            else -> {}
        }
        // The when over contentType has no else branch, so it covers every ContentType value:
        // protobuf uses the message encoder and JSON uses the Gson adapter's output as bytes.
        val innerRequestData = when (contentType) {
            ContentType.PROTOBUF -> req.encode()
            ContentType.JSON -> GsonProvider.gson.getAdapter(SendHTTPReq::class.java)
                .toJson(req).toByteArray()
        }

        // Each call gets its own scope, so the returned Job is the only handle for cancelling the
        // request.
        return CoroutineScope(Dispatchers.Default).launch(requestErrorHandler) {
            // The same timestamp goes into the request header and is passed as the first argument
            // to sendBatch.
            val utp = batchService.getTimestamp()
            val request = CommonHeader.buildRequest(
                utp,
                "", "", compressType,
                rpcReason, tag, null)
            val commonInfo = CommonHeader.buildCommonInfo(context, config)

            // A null utpm falls back to config.timeoutMs.
            val response = batchService.sendBatch(
                utp, utpm
                    ?: config.timeoutMs, host, path, cacheMode,
                config.paramProvider?.getToken(), commonInfo,
                request, innerRequestData, contentType, priority
            )
            // deliver on the main thread when the request was made from it
            val dispatcher = if (onMainThread) {
                Dispatchers.Main
            } else {
                Dispatchers.Default
            }
            // withContext suspends until outHandler returns, so the returned Job completes only
            // after the handler has run.
            withContext(dispatcher) {
                outHandler.invoke(response)
            }
        }
    }

    override fun sendRequest(
        host: String?,
        path: String?,
        cacheMode: CacheMode,
        buId: String,
        sessionId: String,
        id: Int,
        body: ByteArray?,
        contentType: ContentType,
        utpm: Long?,
        priority: Priority,
        description: String,
        outHandler: (NetResponse) -> Unit
    ): Job {
        // Same flow as createRequest, except that body is passed to sendBatch unwrapped and buId,
        // sessionId and description go into the request header.
        if (!initialized) {
            throw RuntimeException("RayNet was no initialized! $this")
        }
        if (host == null && path == null) {
            throw IllegalArgumentException("no request url!")
        }
        val rpcReason = RPCReason.fromValue(id) ?: RPCReason.RPC_REASON_NONE
        val onMainThread = Looper.myLooper() == Looper.getMainLooper()

        // Null and zero-length bodies are both sent uncompressed; any other body is marked gzip.
        val compressType = if (null == body || body.isEmpty()) {
            CompressType.COMPRESS_TYPE_NONE
        } else {
            CompressType.COMPRESS_TYPE_GZIP
        }

        // Failures here are likewise only logged by requestErrorHandler, and in that case
        // outHandler is not called.
        return CoroutineScope(Dispatchers.Default).launch(requestErrorHandler) {
            val utp = batchService.getTimestamp()
            val request = CommonHeader.buildRequest(
                utp,
                buId, sessionId, compressType,
                rpcReason, description, null)
            val commonInfo = CommonHeader.buildCommonInfo(context, config)

            val response = batchService.sendBatch(
                utp, utpm
                    ?: config.timeoutMs, host, path, cacheMode,
                config.paramProvider?.getToken(), commonInfo,
                request, body, contentType, priority
            )
            val dispatcher = if (onMainThread) {
                Dispatchers.Main
            } else {
                Dispatchers.Default
            }
            withContext(dispatcher) {
                outHandler.invoke(response)
            }
        }
    }

    // Resolves the AppJoint implementation of T, creating and caching it on first use.
    private inline fun <reified T : Any> lookupService(): T {
        val service: T? = try {
            val appJoint = AppJoint.Holder.instance
            // Both the cache and the class registry are keyed by the service type plus the fixed
            // default name.
            var found = appJoint.serviceCache()?.get(T::class.java, "__app_joint_default") as? T
            if (found == null) {
                // newInstance needs a public no-argument constructor; only a successfully created
                // instance is cached.
                val implClass = appJoint.serviceClasses().get(T::class.java, "__app_joint_default") as Class<*>?
                found = implClass?.newInstance() as? T
                if (found != null) {
                    appJoint.serviceCache()?.put(T::class.java, "__app_joint_default", found)
                }
            }
            found
        } catch (e: Throwable) {
            // Any Throwable during lookup is printed and treated as not found.
            e.printStackTrace()
            null
        }
        // Both a failed lookup and a missing registration end in IllegalStateException naming the
        // requested interface.
        return service ?: throw IllegalStateException("Need impl ${T::class.java.name} interface")
    }
}
