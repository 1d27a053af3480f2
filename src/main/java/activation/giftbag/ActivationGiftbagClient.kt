/*
 * Sends one of three request/response calls on demand and turns each callback reply into a cold
 * Flow. Each method follows the same path. Collecting the flow suspends in
 * suspendCancellableCoroutine, encodes the request and sends it under a method name through the
 * ClientApi implementation found via AppJoint. A callback then either resumes with a decoded
 * Response2 or fails with an exception, which the flow emits or rethrows. The constructor values
 * are read on every call, with target used as the cache mode when a caller passes none. Cancelling
 * the collector cancels the job returned by the send.
 */
package activation.giftbag

import app.net2.Response2 as NetResponse
import app.bridge.ClientApi
import app.build.BuildConfig
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

/**
 * userId, authToken and deviceId are forwarded with every send. target is only a fallback cache
 * mode, used when a call's cacheMode argument is null.
 */
class ActivationGiftbagClient(
    val userId: String,
    val authToken: String,
    val deviceId: String,
    val target: CacheMode
) : ApiStreamService {
    /**
     * Sends the GetActivationGiftbag call and decodes its reply. The flow is cold, so nothing goes
     * out until it is collected, and each new collection sends a fresh request.
     */
    override fun streamLogs(
        request: GetActivationGiftbagReq, listenerId: Int, cacheMode: CacheMode?, timeoutMs : Long?,
        networkWaitScene: Priority,
        logicTag: String
    ): Flow<Response2<GetActivationGiftbagRsp>> = flow {
        // Bridges the callback-based send into a suspend call: the coroutine waits here until the
        // callback resumes the continuation or the collector is cancelled.
        val result = suspendCancellableCoroutine<Response2<GetActivationGiftbagRsp>> { continuation ->
            val userId = userId
            // The credentials are read once when the call starts, so every value sent with this
            // request comes from that moment.
            val token = authToken
            val deviceId = deviceId
            // For example, a caller passing null with target set to some mode X sends with X,
            // while any non-null argument wins over target.
            val cacheMode = cacheMode ?: target
            // Only debug builds log the request and register both adapters under the userId and
            // method name. Release builds skip both steps.
            if (BuildConfig.DEBUG) {
                NetLog.info("ActivationGiftbag", "GetActivationGiftbag requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "ActivationGiftbag.GetActivationGiftbag",
                    GetActivationGiftbagReq.ADAPTER,
                    GetActivationGiftbagRsp.ADAPTER
                )
            }
            // Look up the registered client implementation; there must be one
            val api = (AppJoint.i.i(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
            // Keeps the returned job so cancellation can stop the send. The trailing lambda is the
            // callback that completes the continuation.
            val job = ClientApi.ProtobufHelper.sendProtobuf(api,
                token,
                deviceId,
                cacheMode,
                userId,
                "ActivationGiftbag.GetActivationGiftbag",
                listenerId,
                request.encode(),
                timeoutMs,
                networkWaitScene,
                logicTag,
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    // A decode failure fails the continuation. Returning from the callback then
                    // skips building a result, so the continuation is never resumed twice.
                    val body = try {
                        // A null body produces null here rather than an error, and is handled just
                        // below.
                        response.body?.let { GetActivationGiftbagRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // An empty reply still succeeds: a null body becomes a default-constructed
                    // GetActivationGiftbagRsp, while toast, serverTime and seqId are copied from
                    // the network response.
                    val result = Response2(
                        body ?: GetActivationGiftbagRsp(),
                        response.toast,
                        response.serverTime,
                        response.seqId
                    )
                    // Resumes before logging, so the collector can continue as soon as the result
                    // exists.
                    continuation.resume(result)
                    NetLog.info("ActivationGiftbag", "GetActivationGiftbag response: $body")
                } else {
                    // A non-success response never reaches the decoder. Its raw body is passed
                    // into the exception unparsed.
                    NetLog.error("ActivationGiftbag", "GetActivationGiftbag response: $response")
                    // NetException carries both the network-level code and message and the
                    // server's code and message, so callers can tell transport failures from
                    // server rejections.
                    continuation.resumeWithException(
                        NetException(
                            response.netCode,
                            response.netMessage,
                            response.code,
                            response.message,
                            response.toast,
                            response.body,
                            response.seqId
                        )
                    )
                }
            }
            // When the collector is cancelled, this cancels the send's job. Under
            // kotlinx.coroutines rules, a later resume on the cancelled continuation is ignored.
            continuation.invokeOnCancellation { throwable ->
                NetLog.warn("ActivationGiftbag", "GetActivationGiftbag was canceled")
                job.cancel()
            }
        }
        // Emits a single value and then completes. Any exception from the suspend step propagates
        // to the collector instead.
        emit(result)
    }
    /**
     * Sends the GuideSendActivationGiftbag call using the same steps as streamLogs, with
     * GuideSendActivationGiftbag request and response types and method name.
     */
    override fun streamMetrics(
        request: GuideSendActivationGiftbagReq, listenerId: Int, cacheMode: CacheMode?, timeoutMs : Long?,
        networkWaitScene: Priority,
        logicTag: String
    ): Flow<Response2<GuideSendActivationGiftbagRsp>> = flow {
        val result = suspendCancellableCoroutine<Response2<GuideSendActivationGiftbagRsp>> { continuation ->
            val userId = userId
            val token = authToken
            val deviceId = deviceId
            // Falls back to target the same way as the first call when cacheMode is null.
            val cacheMode = cacheMode ?: target
            if (BuildConfig.DEBUG) {
                NetLog.info("ActivationGiftbag", "GuideSendActivationGiftbag requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "ActivationGiftbag.GuideSendActivationGiftbag",
                    GuideSendActivationGiftbagReq.ADAPTER,
                    GuideSendActivationGiftbagRsp.ADAPTER
                )
            }
            // Look up the registered client implementation; there must be one
            val api = (AppJoint.i.i(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
            // The method name given here must match the name under which the debug registration
            // recorded the adapters.
            val job = ClientApi.ProtobufHelper.sendProtobuf(api,
                token,
                deviceId,
                cacheMode,
                userId,
                "ActivationGiftbag.GuideSendActivationGiftbag",
                listenerId,
                request.encode(),
                timeoutMs,
                networkWaitScene,
                logicTag,
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = try {
                        response.body?.let { GuideSendActivationGiftbagRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Leaves the callback once the failure has been delivered, so no second
                        // resume follows.
                        return@sendProtobuf
                    }
                    // A missing body yields an empty GuideSendActivationGiftbagRsp rather than an
                    // error.
                    val result = Response2(
                        body ?: GuideSendActivationGiftbagRsp(),
                        response.toast,
                        response.serverTime,
                        response.seqId
                    )
                    continuation.resume(result)
                    NetLog.info("ActivationGiftbag", "GuideSendActivationGiftbag response: $body")
                } else {
                    NetLog.error("ActivationGiftbag", "GuideSendActivationGiftbag response: $response")
                    continuation.resumeWithException(
                        NetException(
                            response.netCode,
                            response.netMessage,
                            response.code,
                            response.message,
                            response.toast,
                            response.body,
                            response.seqId
                        )
                    )
                }
            }
            // Ties this send's lifetime to the collecting coroutine.
            continuation.invokeOnCancellation { throwable ->
                NetLog.warn("ActivationGiftbag", "GuideSendActivationGiftbag was canceled")
                job.cancel()
            }
        }
        // The flow emits one value per collection.
        emit(result)
    }
    /**
     * Sends the CheckShowGuideTip call with the same sequence, decoding the reply as
     * CheckShowGuideTipRsp.
     */
    override fun streamEvents(
        request: CheckShowGuideTipReq, listenerId: Int, cacheMode: CacheMode?, timeoutMs : Long?,
        networkWaitScene: Priority,
        logicTag: String
    ): Flow<Response2<CheckShowGuideTipRsp>> = flow {
        val result = suspendCancellableCoroutine<Response2<CheckShowGuideTipRsp>> { continuation ->
            val userId = userId
            val token = authToken
            val deviceId = deviceId
            // Per-call cacheMode overrides target; null falls back to it.
            val cacheMode = cacheMode ?: target
            if (BuildConfig.DEBUG) {
                NetLog.info("ActivationGiftbag", "CheckShowGuideTip requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "ActivationGiftbag.CheckShowGuideTip",
                    CheckShowGuideTipReq.ADAPTER,
                    CheckShowGuideTipRsp.ADAPTER
                )
            }
            // Look up the registered client implementation; there must be one
            val api = (AppJoint.i.i(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
            val job = ClientApi.ProtobufHelper.sendProtobuf(api,
                token,
                deviceId,
                cacheMode,
                userId,
                "ActivationGiftbag.CheckShowGuideTip",
                listenerId,
                request.encode(),
                timeoutMs,
                networkWaitScene,
                logicTag,
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = try {
                        response.body?.let { CheckShowGuideTipRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                        // Stops the callback after a decode failure so the success path cannot
                        // also resume.
                        return@sendProtobuf
                    }
                    val result = Response2(
                        body ?: CheckShowGuideTipRsp(),
                        response.toast,
                        response.serverTime,
                        response.seqId
                    )
                    continuation.resume(result)
                    NetLog.info("ActivationGiftbag", "CheckShowGuideTip response: $body")
                } else {
                    // Logs the whole failed response before converting it into a NetException.
                    NetLog.error("ActivationGiftbag", "CheckShowGuideTip response: $response")
                    continuation.resumeWithException(
                        NetException(
                            response.netCode,
                            response.netMessage,
                            response.code,
                            response.message,
                            response.toast,
                            response.body,
                            response.seqId
                        )
                    )
                }
            }
            continuation.invokeOnCancellation { throwable ->
                NetLog.warn("ActivationGiftbag", "CheckShowGuideTip was canceled")
                // Cancelling the job stops the pending send once the collector goes away.
                job.cancel()
            }
        }
        // Delivers the single result, and the flow completes after this emission.
        emit(result)
    }
}
