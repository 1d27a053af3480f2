/*
 * Sends five Moment protobuf RPCs through a shared client transport and exposes each reply as a
 * cold Flow that emits one Response2. Every method takes the same path: encode the request, look
 * up the ClientApi implementation from AppJoint, pass the bytes and a method string to
 * ClientApi.ProtobufHelper.sendProtobuf, and suspend until its callback resumes the coroutine. A
 * successful reply is decoded with the matching response ADAPTER and wrapped with its toast,
 * server time and sequence id. A failed reply becomes a NetException thrown from collect. The four
 * constructor values are shared by every call, and cancelling the collector cancels the job
 * returned by sendProtobuf.
 */
package app.moment

import app.bridge.ClientApi
import app.build.BuildConfig
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Response2 as NetResponse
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

class MomentRepository(
    @JvmField val appId: String,
    @JvmField val appKey: String,
    @JvmField val deviceId: String,
    @JvmField val defaultEndpoint: CacheMode
) : RoomService {

    /**
     * Sends Moment.ListMoments and decodes a ListMomentsResponse. The flow is cold: nothing is
     * sent until it is collected, and each collection sends a fresh request and then either emits
     * once or throws.
     */
    override fun fetchChannels(
        request: ListMomentsRequest,
        timeout: Int,
        endpoint: CacheMode?,
        taskId: Long?,
        priority: Priority,
        txid: String
    ): Flow<Response2<ListMomentsResponse>> = flow {
        // Bridges the callback-based transport to a coroutine. The collector stays suspended until
        // the callback calls resume or resumeWithException, or until the collector is cancelled.
        val result = suspendCancellableCoroutine<Response2<ListMomentsResponse>> { cont ->
            if (BuildConfig.DEBUG) {
                // Request logging and adapter registration run only in debug builds, so release
                // builds skip both.
                NetLog.info("Moment", "ListMoments requested: $request")
                // Registers the request and response adapters with ProtoAdapterRegistry, keyed by
                // appId and the same method string that is sent below.
                ProtoAdapterRegistry.register(
                    appId, "Moment.ListMoments", ListMomentsRequest.ADAPTER, ListMomentsResponse.ADAPTER
                )
            }
            // The lookup runs synchronously inside the suspend block. If no implementation is
            // registered, the IllegalStateException reaches the collector before anything is sent.
            val jointClientApi = AppJoint[ClientApi::class.java]
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            // The request is encoded on the collecting coroutine, before the transport is
            // involved.
            val bytes = request.encode()
            // endpoint ?: defaultEndpoint picks the route per call. The remaining arguments,
            // including timeout, taskId, priority and txid, are forwarded as given.
            val job = ClientApi.ProtobufHelper.sendProtobuf(jointClientApi,
                appKey, deviceId, endpoint ?: defaultEndpoint, appId, "Moment.ListMoments", timeout,
                bytes, taskId, priority, txid
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    // A successful response may carry no body. In that case data ends up null
                    // instead of the decode being attempted.
                    val body = response.body
                    val data = try {
                        // A decode failure resumes the continuation with the decoding exception
                        // and returns early. Returning matters because resuming the same
                        // continuation a second time would throw IllegalStateException.
                        body?.let { ListMomentsResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // A null data value is replaced with an empty ListMomentsResponse(). For
                    // example, a success with no body yields Response2(ListMomentsResponse(),
                    // toast, serverTime, seqId), and its fields hold protobuf defaults.
                    cont.resume(
                        Response2(
                            data ?: ListMomentsResponse(),
                            response.toast,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    // This log runs after resuming. It prints null when the body was absent, not
                    // the substituted empty response.
                    NetLog.info("Moment", "ListMoments response: $data")
                } else {
                    // The whole transport response is logged, including netCode and code, before
                    // it is turned into an exception.
                    NetLog.error("Moment", "ListMoments response: $response")
                    // A failure keeps both the network-level and the server-level code and
                    // message, along with the toast, raw body and sequence id, so callers can tell
                    // transport errors from server errors.
                    cont.resumeWithException(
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
            // Cancelling the collector cancels the transport job. A callback that still arrives
            // afterwards resumes an already cancelled continuation, and that resume is ignored. If
            // cancellation happened before this registration, the handler runs at once.
            cont.invokeOnCancellation {
                NetLog.warn("Moment", "ListMoments was canceled")
                job.cancel()
            }
        }
        // The emit runs after the continuation has resumed, outside the callback. Downstream
        // operators therefore never run on the transport's callback path.
        emit(result)
    }

    /**
     * Sends Moment.DelRecordContent and decodes a DelRecordContentResponse. It follows the same
     * send, decode, wrap and cancel steps as the ListMoments method above; only the method string
     * and the message types differ.
     */
    override fun createRoom(
        request: DelRecordContentRequest,
        timeout: Int,
        endpoint: CacheMode?,
        taskId: Long?,
        priority: Priority,
        txid: String
    ): Flow<Response2<DelRecordContentResponse>> = flow {
        val result = suspendCancellableCoroutine<Response2<DelRecordContentResponse>> { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Moment", "DelRecordContent requested: $request")
                // Debug-only registration of the DelRecordContent adapter pair under appId,
                // matching the method string sent below.
                ProtoAdapterRegistry.register(
                    appId, "Moment.DelRecordContent", DelRecordContentRequest.ADAPTER, DelRecordContentResponse.ADAPTER
                )
            }
            val jointClientApi = AppJoint[ClientApi::class.java]
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            val bytes = request.encode()
            val job = ClientApi.ProtobufHelper.sendProtobuf(jointClientApi,
                appKey, deviceId, endpoint ?: defaultEndpoint, appId, "Moment.DelRecordContent", timeout,
                bytes, taskId, priority, txid
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = response.body
                    val data = try {
                        // A null body skips decoding. A malformed body makes decode throw, and the
                        // catch turns that into the collector's exception.
                        body?.let { DelRecordContentResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // The early return keeps the continuation from also being resumed with a
                        // success value.
                        return@sendProtobuf
                    }
                    // An absent body yields an empty DelRecordContentResponse() instead of an
                    // error.
                    cont.resume(
                        Response2(
                            data ?: DelRecordContentResponse(),
                            response.toast,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    NetLog.info("Moment", "DelRecordContent response: $data")
                } else {
                    NetLog.error("Moment", "DelRecordContent response: $response")
                    // Carries the same network-level and server-level fields as the ListMoments
                    // failure, so callers can handle every method's errors the same way.
                    cont.resumeWithException(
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
            // Cancellation propagates to the DelRecordContent transport job.
            cont.invokeOnCancellation {
                NetLog.warn("Moment", "DelRecordContent was canceled")
                job.cancel()
            }
        }
        // Emits the single wrapped result to the collector.
        emit(result)
    }

    /**
     * Sends Moment.ListRecordContentsWithType and decodes a ListRecordContentsWithTypeResponse,
     * using the same flow as the methods above.
     */
    override fun sendMessage(
        request: ListRecordContentsWithTypeRequest,
        timeout: Int,
        endpoint: CacheMode?,
        taskId: Long?,
        priority: Priority,
        txid: String
    ): Flow<Response2<ListRecordContentsWithTypeResponse>> = flow {
        val result = suspendCancellableCoroutine<Response2<ListRecordContentsWithTypeResponse>> { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Moment", "ListRecordContentsWithType requested: $request")
                // Registers the ListRecordContentsWithType adapter pair; this happens only when
                // BuildConfig.DEBUG is true.
                ProtoAdapterRegistry.register(
                    appId,
                    "Moment.ListRecordContentsWithType",
                    ListRecordContentsWithTypeRequest.ADAPTER,
                    ListRecordContentsWithTypeResponse.ADAPTER
                )
            }
            val jointClientApi = AppJoint[ClientApi::class.java]
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            val bytes = request.encode()
            val job = ClientApi.ProtobufHelper.sendProtobuf(jointClientApi,
                appKey, deviceId, endpoint ?: defaultEndpoint, appId, "Moment.ListRecordContentsWithType", timeout,
                bytes, taskId, priority, txid
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = response.body
                    val data = try {
                        // Decoding uses the response ADAPTER that matches the method string. Any
                        // exception it throws ends the flow with that exception rather than a
                        // NetException.
                        body?.let { ListRecordContentsWithTypeResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // A success without a body still produces a non-null
                    // ListRecordContentsWithTypeResponse() with default fields.
                    cont.resume(
                        Response2(
                            data ?: ListRecordContentsWithTypeResponse(),
                            response.toast,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    NetLog.info(
                        "Moment",
                        "ListRecordContentsWithType response: $data"
                    )
                } else {
                    NetLog.error(
                        "Moment",
                        "ListRecordContentsWithType response: $response"
                    )
                    // A non-success response becomes a NetException holding both code pairs, the
                    // toast, the raw body and the sequence id.
                    cont.resumeWithException(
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
            // Cancelling collection cancels the ListRecordContentsWithType transport job.
            cont.invokeOnCancellation {
                NetLog.warn("Moment", "ListRecordContentsWithType was canceled")
                job.cancel()
            }
        }
        emit(result)
    }

    /**
     * Sends Moment.ListRecordContents and decodes a ListRecordContentsResponse. The flow emits
     * once on success and throws on failure.
     */
    override fun joinRoom(
        request: ListRecordContentsRequest,
        timeout: Int,
        endpoint: CacheMode?,
        taskId: Long?,
        priority: Priority,
        txid: String
    ): Flow<Response2<ListRecordContentsResponse>> = flow {
        val result = suspendCancellableCoroutine<Response2<ListRecordContentsResponse>> { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Moment", "ListRecordContents requested: $request")
                // Adapter registration for ListRecordContents happens only in debug builds.
                ProtoAdapterRegistry.register(
                    appId,
                    "Moment.ListRecordContents",
                    ListRecordContentsRequest.ADAPTER,
                    ListRecordContentsResponse.ADAPTER
                )
            }
            val jointClientApi = AppJoint[ClientApi::class.java]
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            val bytes = request.encode()
            // The per-call endpoint overrides defaultEndpoint only when it is non-null.
            val job = ClientApi.ProtobufHelper.sendProtobuf(jointClientApi,
                appKey, deviceId, endpoint ?: defaultEndpoint, appId, "Moment.ListRecordContents", timeout,
                bytes, taskId, priority, txid
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = response.body
                    val data = try {
                        // A decode failure ends the flow with the decoding exception, not a
                        // NetException.
                        body?.let { ListRecordContentsResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // A missing body is replaced with an empty ListRecordContentsResponse().
                    cont.resume(
                        Response2(
                            data ?: ListRecordContentsResponse(),
                            response.toast,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    NetLog.info("Moment", "ListRecordContents response: $data")
                } else {
                    NetLog.error("Moment", "ListRecordContents response: $response")
                    // Failures keep the raw body, so callers can inspect any server payload
                    // attached to the error.
                    cont.resumeWithException(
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
            // Cancelling collection cancels the ListRecordContents transport job.
            cont.invokeOnCancellation {
                NetLog.warn("Moment", "ListRecordContents was canceled")
                job.cancel()
            }
        }
        emit(result)
    }

    /**
     * Sends Moment.GetBeforePublishInfo and decodes a GetBeforePublishInfoResponse, following the
     * same send, decode, wrap and cancel steps as the other four methods.
     */
    override fun leaveRoom(
        request: GetBeforePublishInfoRequest,
        timeout: Int,
        endpoint: CacheMode?,
        taskId: Long?,
        priority: Priority,
        txid: String
    ): Flow<Response2<GetBeforePublishInfoResponse>> = flow {
        val result = suspendCancellableCoroutine<Response2<GetBeforePublishInfoResponse>> { cont ->
            if (BuildConfig.DEBUG) {
                NetLog.info("Moment", "GetBeforePublishInfo requested: $request")
                // Registers the GetBeforePublishInfo adapter pair under appId in debug builds
                // only.
                ProtoAdapterRegistry.register(
                    appId,
                    "Moment.GetBeforePublishInfo",
                    GetBeforePublishInfoRequest.ADAPTER,
                    GetBeforePublishInfoResponse.ADAPTER
                )
            }
            val jointClientApi = AppJoint[ClientApi::class.java]
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            val bytes = request.encode()
            val job = ClientApi.ProtobufHelper.sendProtobuf(jointClientApi,
                appKey, deviceId, endpoint ?: defaultEndpoint, appId, "Moment.GetBeforePublishInfo", timeout,
                bytes, taskId, priority, txid
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val body = response.body
                    val data = try {
                        // A null body skips decoding, and a decode exception resumes the
                        // continuation with that exception.
                        body?.let { GetBeforePublishInfoResponse.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // An empty GetBeforePublishInfoResponse() stands in for a missing body, so the
                    // success value is never null.
                    cont.resume(
                        Response2(
                            data ?: GetBeforePublishInfoResponse(),
                            response.toast,
                            response.serverTime,
                            response.seqId
                        )
                    )
                    NetLog.info(
                        "Moment",
                        "GetBeforePublishInfo response: $data"
                    )
                } else {
                    NetLog.error(
                        "Moment",
                        "GetBeforePublishInfo response: $response"
                    )
                    // A non-success response becomes a NetException with the network and server
                    // codes and messages, the toast, the raw body and the sequence id.
                    cont.resumeWithException(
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
            // Cancelling collection cancels the GetBeforePublishInfo transport job.
            cont.invokeOnCancellation {
                NetLog.warn("Moment", "GetBeforePublishInfo was canceled")
                job.cancel()
            }
        }
        // Emits the one result once the continuation has resumed with a success value.
        emit(result)
    }
}
