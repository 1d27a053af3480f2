/*
 * Wraps three callback-based protobuf calls of the im service as cold Flows, each emitting one
 * decoded response and then completing. Every method encodes its request, takes the ClientApi
 * implementation from AppJoint's registry, and passes the bytes with the repository's token,
 * channelId and appId to ProtobufHelper.sendProtobuf, suspending until that callback fires. On
 * success the body is decoded with the response type's ADAPTER and wrapped in a Response2 with
 * toast, serverTime and seqId. On failure the flow throws a NetException built from the response.
 * Cancelling the collector cancels the job that sendProtobuf returned.
 */
package api.im

import app.net2.Response2 as NetResponse
import app.build.BuildConfig
import app.bridge.ClientApi
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

/**
 * Repository for the `im` service.
 */
public class ImRepository(
    public val appId: String,
    public val token: String,
    public val channelId: String,
    public val fallbackContext: CacheMode
) : RecordStreamService {

    /**
     * Sends "Im.GetTopCopywriter". The body runs inside flow{}, so nothing is sent until
     * collection, and each new collection sends a fresh request.
     */
    public override fun streamRequests(
        request: GetTopCopywriterReq,
        requestType: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        priority: Priority,
        traceId: String
    ): Flow<Response2<GetTopCopywriterRsp>> = flow {
        // The collector stays suspended here until the callback resumes the continuation. Each
        // branch of the callback resumes it exactly once, and the flow emits that single value.
        emit(suspendCancellableCoroutine { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Im", "GetTopCopywriter requested: $request")
                // Debug builds register the request and response adapters under appId and the
                // method name. Release builds skip both this and the request log.
                ProtoAdapterRegistry.register(
                    appId, "Im.GetTopCopywriter",
                    GetTopCopywriterReq.ADAPTER, GetTopCopywriterRsp.ADAPTER
                )
            }
            // Look up the registered client implementation
            val service = AppJoint.registry.find(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl " + ClientApi::class.java.name + " interface")
            // If no ClientApi is registered, the throw above happens before anything is sent and
            // fails collection with IllegalStateException.
            val clientApi = service as ClientApi
            val bytes = request.encode()
            // A null cacheMode falls back to the constructor's fallbackContext. The returned job
            // is kept only so that cancellation can stop it.
            val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi,
                token, channelId, cacheMode ?: fallbackContext,
                appId, "Im.GetTopCopywriter", requestType, bytes,
                timeoutMs, priority, traceId
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    // A successful response with no body still resumes, with a default-constructed
                    // GetTopCopywriterRsp, so the emitted body is never null.
                    val parsed = try {
                        // A null body skips decoding and leaves parsed null. A body that fails to
                        // decode is caught and surfaces as the flow's exception.
                        response.body?.let { GetTopCopywriterRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // This exits only the callback lambda. Without it, execution would reach
                        // cont.resume below and resume an already-resumed continuation, which
                        // kotlinx.coroutines rejects with IllegalStateException.
                        return@sendProtobuf
                    }
                    cont.resume(
                        Response2(
                            parsed ?: GetTopCopywriterRsp(),
                            response.toast, response.serverTime, response.seqId
                        )
                    )
                    // This logs after resuming and prints parsed, which is null for an empty body
                    // even though a default response was emitted.
                    NetLog.info("Im", "GetTopCopywriter response: $parsed")
                } else {
                    NetLog.error("Im", "GetTopCopywriter response: $response")
                    // NetException carries both the transport fields (netCode, netMessage) and the
                    // service fields (code, message), plus toast, the raw body and seqId. The
                    // collector receives it as a thrown exception.
                    cont.resumeWithException(
                        NetException(
                            response.netCode, response.netMessage,
                            response.code, response.message, response.toast,
                            response.body, response.seqId
                        )
                    )
                }
            }
            // This handler is attached only after sendProtobuf returns. Cancelling the collecting
            // coroutine then logs a warning and cancels the network job.
            cont.invokeOnCancellation {
                NetLog.warn("Im", "GetTopCopywriter was canceled")
                job.cancel()
            }
        })
    }
    /**
     * Sends "Im.GetChatDetailConfig" the same way, decoding the reply as GetChatDetailConfigRsp. A
     * successful empty body yields a default GetChatDetailConfigRsp.
     */
    public override fun streamResponses(
        request: GetChatDetailConfigReq,
        requestType: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        priority: Priority,
        traceId: String
    ): Flow<Response2<GetChatDetailConfigRsp>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Im", "GetChatDetailConfig requested: $request")
                ProtoAdapterRegistry.register(
                    appId, "Im.GetChatDetailConfig",
                    GetChatDetailConfigReq.ADAPTER, GetChatDetailConfigRsp.ADAPTER
                )
            }
            // Look up the registered client implementation
            val service = AppJoint.registry.find(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl " + ClientApi::class.java.name + " interface")
            val clientApi = service as ClientApi
            val bytes = request.encode()
            val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi,
                token, channelId, cacheMode ?: fallbackContext,
                appId, "Im.GetChatDetailConfig", requestType, bytes,
                timeoutMs, priority, traceId
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    // On a decode failure, the catch resumes with the exception and returns from
                    // the lambda, so no second resume follows.
                    val parsed = try {
                        response.body?.let { GetChatDetailConfigRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    cont.resume(
                        Response2(
                            parsed ?: GetChatDetailConfigRsp(),
                            response.toast, response.serverTime, response.seqId
                        )
                    )
                    NetLog.info("Im", "GetChatDetailConfig response: $parsed")
                } else {
                    NetLog.error("Im", "GetChatDetailConfig response: $response")
                    // A non-success response always ends the flow with a NetException, even when
                    // the response carries a body.
                    cont.resumeWithException(
                        NetException(
                            response.netCode, response.netMessage,
                            response.code, response.message, response.toast,
                            response.body, response.seqId
                        )
                    )
                }
            }
            // Cancelling the collector cancels the GetChatDetailConfig job through the handle kept
            // from sendProtobuf.
            cont.invokeOnCancellation {
                NetLog.warn("Im", "GetChatDetailConfig was canceled")
                job.cancel()
            }
        })
    }
    /**
     * Sends "Im.ListImRewardDetail" the same way. Only the method name and the request and
     * response types differ from the two methods above.
     */
    public override fun streamTraces(
        request: ListImRewardDetailReq,
        requestType: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        priority: Priority,
        traceId: String
    ): Flow<Response2<ListImRewardDetailRsp>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Im", "ListImRewardDetail requested: $request")
                ProtoAdapterRegistry.register(
                    appId, "Im.ListImRewardDetail",
                    ListImRewardDetailReq.ADAPTER, ListImRewardDetailRsp.ADAPTER
                )
            }
            // Look up the registered client implementation
            val service = AppJoint.registry.find(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl " + ClientApi::class.java.name + " interface")
            val clientApi = service as ClientApi
            val bytes = request.encode()
            // Sends "Im.ListImRewardDetail", encoding a ListImRewardDetailReq and decoding the reply
            // as ListImRewardDetailRsp. An empty body yields a default ListImRewardDetailRsp.
            val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi,
                token, channelId, cacheMode ?: fallbackContext,
                appId, "Im.ListImRewardDetail", requestType, bytes,
                timeoutMs, priority, traceId
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val parsed = try {
                        // A null body gives a null parsed value, which is replaced below by a
                        // default ListImRewardDetailRsp.
                        response.body?.let { ListImRewardDetailRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // The early return keeps the exception from being followed by cont.resume
                        // on the same continuation.
                        return@sendProtobuf
                    }
                    cont.resume(
                        Response2(
                            parsed ?: ListImRewardDetailRsp(),
                            response.toast, response.serverTime, response.seqId
                        )
                    )
                    // parsed is still null here for an empty body, so the log can differ from the
                    // value the flow emitted.
                    NetLog.info("Im", "ListImRewardDetail response: $parsed")
                } else {
                    NetLog.error("Im", "ListImRewardDetail response: $response")
                    cont.resumeWithException(
                        NetException(
                            response.netCode, response.netMessage,
                            response.code, response.message, response.toast,
                            response.body, response.seqId
                        )
                    )
                }
            }
            // Cancelling the collector cancels the job that sendProtobuf returned for this
            // request.
            cont.invokeOnCancellation {
                NetLog.warn("Im", "ListImRewardDetail was canceled")
                job.cancel()
            }
        })
    }
}
