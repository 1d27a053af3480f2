/*
 * Sends each request of an interceptor chain through a SyncStore service, either over a persistent
 * connection or as a one-off fetch, and always answers with a Response2 rather than throwing on
 * timeout. invoke picks the path by connection type and bounds it with the request's timeout. The
 * persistent path registers a callback under the task id in PersistentCallbackRegistry and
 * suspends until that callback, the background load result, a timeout or a cancellation ends it.
 * The fetch path tags the URL with service and method, Base64-encodes protobuf control blocks and
 * decodes the returned control into notify fields. Both paths copy backup domain info onto the
 * task's session in SessionRegistry when one is registered.
 */
package app.domain

import app.net2.Request2
import app.net2.Response2
import app.net2.SuspendAction
import app.net2.ConnectionType
import app.net2.ContentType
import app.sync.SyncStore
import app.callback4.PersistentRequestResult
import app.connection.ConnectionResponse
import app.traffic.UrlWrapper
import app.traffic.OkHttpStatsStore
import app.common.MainHandlerProvider
import app.util3.LogPrinter
import app.log2.NetLog
import app.statistic.SessionRegistry
import app.persistent.PersistentCallbackRegistry
import json.wire.WireJson
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.scommon.CompressType
import com.meldedor.lib.scommon.RspNotifyControl
import android.net.Uri
import android.util.Base64
import java.io.UnsupportedEncodingException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException

class RequestInterceptor : SuspendAction {
    val tag: String = "RequestInterceptor"

    /**
     * Looks in AppJoint's service cache first and, on a miss, creates the registered class
     * reflectively and caches it, so later lookups reuse one instance. Any throwable during lookup
     * counts as missing and ends in IllegalStateException. Because Kotlin's lazy does not store a
     * thrown exception, the next access tries the lookup again.
     */
    private val implLazy: SyncStore by lazy {
        val service = try {
            val joint = AppJoint.instance
            var impl = joint.serviceCache()
                ?.get(SyncStore::class.java, "__app_joint_default") as? SyncStore
            if (impl == null) {
                // newInstance needs an accessible no-argument constructor; if the class cannot be
                // created, the catch below turns that into the same missing-service error.
                impl = (joint.serviceClasses().get(SyncStore::class.java, "__app_joint_default") as Class<*>?)?.newInstance() as? SyncStore
                if (impl != null) {
                    joint.serviceCache()?.put(SyncStore::class.java, "__app_joint_default", impl)
                }
            }
            impl
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
        service ?: throw IllegalStateException("Need impl ${SyncStore::class.java.name} interface")
    }



    /**
     * Both paths run inside withTimeout, so a slow persistent push or fetch is cut off after
     * request.timeoutMs, and the coroutine under it is cancelled.
     */
    override suspend fun invoke(step: InterceptorChain): Response2 {
        val chain = step as InterceptorChain
        val request = chain.request
        var response: Response2

        try {
            val timeMS = request.timeoutMs
            //协程提供了 withTimeout 也提供了 withTimeoutOrNull 两种方式
            //withTimeout 超时后扔出异常，withTimeoutOrNull 超时后返回null
            //对于网络请求 我们需要把异常捕获，返回Response错误实体
            response = withTimeout(timeMS) {
                when (request.connectionType) {
                    ConnectionType.PERSISTENT -> requestByPersistentConnection(chain.taskId, request)
                    else -> sendRequest(chain.taskId, request)
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            //出现超时异常
            NetLog.info(tag, "task id" + chain.taskId + " timeout !")
            // Code 100002 marks a timeout; the message names service, method and the limit, e.g.
            // "request(service:s, method:m) in 5000ms timeout!".
            response = Response2(
                code = 100002,
                message = "request(service:" + request.requestControl.service + ", method:" + request.requestControl.method + ") in " + request.timeoutMs + "ms timeout!",
                seqId = request.requestControl.seqId
            )
        }
        return response
    }

    /**
     * The continuation is completed from one of three places: the empty-token branch below, the
     * background job, or the registered PersistentResponseCallback when the server pushes the
     * reply.
     */
    private suspend fun requestByPersistentConnection(taskId: Long, request: Request2): Response2 =
        suspendCancellableCoroutine { continuation ->
            if (request.token.isNullOrEmpty()) {
                // With no token the request fails at once with 100008 and nothing is registered,
                // so no cleanup is needed.
                continuation.resume(
                    Response2(
                        code = 100008,
                        message = "request by persistent connect must have token",
                        seqId = request.requestControl.seqId
                    )
                )
            } else {
                // A pushed response for this task completes the continuation through the registered callback
                PersistentCallbackRegistry.callbacks[taskId] = PersistentResponseCallback(taskId, continuation, this)
                val path = request.persistentPath
                // The job runs in its own IO scope, not the caller's, so the invokeOnCancellation
                // hook below is what stops it when the caller gives up.
                val job = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val impl = implLazy
                        val contentType = request.contentType
                        val publicParams = request.publicParams
                        publicParams.encoder(publicParams, contentType)
                        val requestControl = request.requestControl
                        val control = requestControl.encoder(requestControl, contentType)
                        val data = request.body

                        // A result of another type throws ClassCastException, which the catch
                        // below reports as code 100000.
                        val result = impl.loadRecord(path, contentType, control, data) as PersistentRequestResult

                        SessionRegistry.sessions.get(taskId)?.apply {
                            backupDomainInfo = result.backupDomainInfo
                        }
                        // On success the callback stays registered, and the pushed response
                        // completes the continuation later. On failure the entry is removed first
                        // so a late push cannot resume it twice.
                        if (!result.isSuccess) {
                            PersistentCallbackRegistry.callbacks.remove(taskId)
                            // netCode 0 with a control yields code 200 plus the server's notify
                            // code and message. Any netCode other than 0 or 100010 resumes nothing
                            // here, leaving the outer timeout to end the wait.
                            when (result.netCode) {
                                0 -> {
                                    val notifyControl = result.control
                                    // isActive is checked so a continuation already ended by
                                    // timeout or cancellation is not resumed again.
                                    if (notifyControl != null && continuation.isActive) {
                                        continuation.resume(
                                            Response2(
                                                code = 200,
                                                notifyCode = notifyControl.result?.code ?: -1L,
                                                notifyMessage = notifyControl.result?.message,
                                                seqId = request.requestControl.seqId
                                            )
                                        )
                                    }
                                }
                                100010 -> continuation.resume(
                                    Response2(
                                        code = 100010,
                                        message = "persistent connection not ok!",
                                        seqId = request.requestControl.seqId
                                    )
                                )
                            }
                        }
                    } catch (error: Throwable) {
                        // Errors are reported as code 100000 only if nothing else has completed
                        // the wait yet.
                        if (continuation.isActive) {
                            PersistentCallbackRegistry.callbacks.remove(taskId)
                            continuation.resume(
                                Response2(code = 100000, message = error.message, seqId = request.requestControl.seqId)
                            )
                        }
                    }
                }
                // Removes the registry entry and stops the background load when the wait is
                // cancelled, for example by the outer withTimeout.
                continuation.invokeOnCancellation {
                    PersistentCallbackRegistry.callbacks.remove(taskId)
                    job.cancel()
                }
            }
        }

    suspend fun sendRequest(taskId: Long, request: Request2): Response2 {
            // Protobuf control bytes travel as Base64 text without line breaks, so 3 raw bytes
            // become 4 ASCII bytes. JSON bytes pass through unchanged.
            val encodeType: (ByteArray) -> ByteArray = { byteArray ->
                val stringBytes  = byteArray
                if (request.contentType == ContentType.PROTOBUF) {
                    val encodeData = try {
                        String(Base64.encode(stringBytes, Base64.NO_WRAP)).toByteArray()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        "".toByteArray()
                    }
                    encodeData
                } else {
                    //Json
                    stringBytes
                }
            }
            // Adds apm_service and apm_method query parameters; if building the URI throws, the
            // plain persistentConnectionUrl is used instead.
            val url = try {
                val origin = request.persistentConnectionUrl
                val service = request.requestControl.service
                val method = request.requestControl.method
                val uri = Uri.parse(origin).buildUpon().apply {
                    appendQueryParameter("apm_service", service)
                    appendQueryParameter("apm_method", method)
                }.toString()

                // The URL wrapper is posted to the main handler only while OkHttpStatsStore.alive
                // is non-zero.
                if (OkHttpStatsStore.alive != 0) {
                    MainHandlerProvider.handler().post(UrlWrapper(uri, origin, service, method))
                }
                LogPrinter.logger.d("UrlWrapper", "wrap, url:$uri")
                uri
            } catch (e: Exception) {
                request.persistentConnectionUrl
            }

            val impl = implLazy
            val token = request.token
            val contentType = request.contentType
            val publicParams = request.publicParams
            // The encoded public parameters go to fetchRecord in the argument slot held by
            // timesStamp.
            val timesStamp = encodeType(publicParams.encoder(publicParams,contentType))
            val requestControl = request.requestControl
            val control = encodeType(requestControl.encoder(requestControl,contentType))
            val data = request.body

            // The returned value must be a ConnectionResponse; any other type throws
            // ClassCastException out of sendRequest.
            val callback = impl.fetchRecord(
                url, token, contentType,
                timesStamp,
                control,
                data
            ) as ConnectionResponse

            // Stores the returned connect info and backup domain info on this task's session, if one is
            // registered.
            SessionRegistry.sessions.get(taskId)?.apply {
                connectInfo = callback.requestResponseConnectInfo
                backupDomainInfo = callback.backupDomainInfo
            }
            // With no response control there is no header, so notifyCode is -1, compress is none and
            // timeMillis is 0.
            val header = callback.responseControl?.let { decodeControl(request, it) }
            return Response2(
                code = callback.code,
                message = callback.message, notifyCode =
                header?.result?.code ?: -1L, notifyMessage = header?.result?.message,
                toast = header?.toast?.msg,
                contentType = callback.contentType, encryptFlag = header?.encrypt,
                compressType = header?.compress ?: CompressType.COMPRESS_TYPE_NONE, timeMillis = header?.ts_ms ?: 0L,
                seqId = request.requestControl.seqId, body = callback.responseBody
            )
    }

    /**
     * The response control is Base64 text for both content types. For protobuf it is decoded as
     * bytes by the Wire adapter; for JSON the decoded bytes are read as a JSON string into
     * RspNotifyControl.
     */
    private fun decodeControl(request: Request2, responseBody: ByteArray): RspNotifyControl = when (request.contentType) {
        ContentType.PROTOBUF -> {
            val decoded = Base64.decode(String(responseBody), Base64.NO_WRAP)
            RspNotifyControl.ADAPTER.decode(decoded)
        }
        ContentType.JSON -> {
            val decoded = Base64.decode(String(responseBody), Base64.NO_WRAP)
            WireJson.parseMessage(RspNotifyControl::class.java, String(decoded)) as RspNotifyControl
        }
    }

}
