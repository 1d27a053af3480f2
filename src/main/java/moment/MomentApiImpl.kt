package moment

import activity.DebugLogger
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
 * Implementation of MomentApi.
 */
class MomentApiImpl(
    private val userId: String,
    private val deviceId: String,
    private val appVersion: String,
    private val defaultRoute: CacheMode,
) : MomentApi {

    /**
     * Calls MomentApi.DeleteComment and decodes the reply as ActivityFragmentHolder. The retry,
     * priority and debugName values are passed to the client unchanged.
     */
    override fun deleteComment(
        request: DeleteCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ActivityFragmentHolder>> = flow {
        // The flow is cold. Each collection sends its own request and emits exactly one Response2,
        // then completes. On failure it throws without emitting anything. Nothing is sent until a
        // collector starts.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "DeleteComment requested: $request")
                // Adapters are registered only while debug logging is on. This pairs the request
                // and response adapters under this userId and API identifier. With logging off,
                // nothing is registered.
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.DeleteComment", DeleteCommentRequest.ADAPTER, ActivityFragmentHolder.ADAPTER
                )
            }
            // The client is looked up on every call rather than held by the class. A missing
            // ClientApi binding throws IllegalStateException, which fails the flow before any
            // request is encoded or sent.
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // A null route falls back to the defaultRoute given to the constructor. The request is
            // encoded now, at collection time, not when deleteComment is called.
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.DeleteComment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // A successful response with no body is not treated as an error. The
                        // caller receives a default-constructed ActivityFragmentHolder instead.
                        val inst = response.body?.let { ActivityFragmentHolder.ADAPTER.decode(it) }
                        // The callback must resume the continuation only once. A second resume or
                        // resumeWithException on the same continuation throws
                        // IllegalStateException.
                        cont.resume(
                            Response2(
                                inst ?: ActivityFragmentHolder(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        // This runs after resuming, so logging never delays the caller. Here inst
                        // is null when the body was absent, even though the caller got an empty
                        // instance.
                        NetLog.i("MomentApi", "DeleteComment response: $inst")
                    } else {
                        // The full response is logged on every failure, whether or not DebugLogger
                        // is enabled.
                        NetLog.e("MomentApi", "DeleteComment response: $response")
                        // The exception keeps both the transport fields (netCode, netMessage) and
                        // the server fields (code, message, toast code, raw body, seqId), so
                        // callers can inspect either layer.
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // This handler is attached only after sendProtobuf returns, so job is always assigned
            // when it runs. If the callback fires after cancellation, the resume is ignored and
            // the collector sees the cancellation instead.
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "DeleteComment was canceled")
                // Cancelling the collecting coroutine stops the network job, so an abandoned
                // request does not keep running.
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.DeleteMoment using the same pattern as deleteComment: one request per
     * collection, a null route falls back to defaultRoute, and cancellation stops the job.
     */
    override fun deleteMoment(
        request: DeleteMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<DeleteMomentResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "DeleteMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.DeleteMoment",
                    DeleteMomentRequest.ADAPTER,
                    DeleteMomentResponse.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.DeleteMoment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // An empty success body yields a default DeleteMomentResponse, never null.
                        val inst = response.body?.let { DeleteMomentResponse.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(
                                inst ?: DeleteMomentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.i("MomentApi", "DeleteMoment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "DeleteMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Attached after the job exists, so the cancel below always has a target.
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "DeleteMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.BatchGetMoment. Each collection sends the batch request once and emits one
     * BatchGetMomentResponse.
     */
    override fun batchGetMoment(
        request: BatchGetMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetMomentResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "BatchGetMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.BatchGetMoment",
                    BatchGetMomentRequest.ADAPTER,
                    BatchGetMomentResponse.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.BatchGetMoment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // With no body, the caller gets an empty BatchGetMomentResponse rather
                        // than an error.
                        val inst = response.body?.let { BatchGetMomentResponse.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(
                                inst ?: BatchGetMomentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.i("MomentApi", "BatchGetMoment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "BatchGetMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancelling collection stops the in-flight job.
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "BatchGetMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.PublishComment, sending a ContentFragment and decoding the reply as
     * PublishCommentRsp. Collecting twice publishes twice, because each collection sends a new
     * request.
     */
    override fun publishComment(
        request: ContentFragment,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<PublishCommentRsp>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "PublishComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.PublishComment", ContentFragment.ADAPTER, PublishCommentRsp.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.PublishComment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // A missing body on success still resumes, with a default
                        // PublishCommentRsp.
                        val inst = response.body?.let { PublishCommentRsp.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(inst ?: PublishCommentRsp(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.i("MomentApi", "PublishComment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "PublishComment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancelling collection stops the job. Whether the server already handled the publish
            // is not known here.
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "PublishComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ViewMoment, sending AnchorRoomHelper and decoding RoomViewController.
     */
    override fun viewMoment(
        request: AnchorRoomHelper,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<RoomViewController>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "ViewMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ViewMoment", AnchorRoomHelper.ADAPTER, RoomViewController.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.ViewMoment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // A missing body on success gives a default RoomViewController.
                        val inst = response.body?.let { RoomViewController.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(inst ?: RoomViewController(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.i("MomentApi", "ViewMoment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "ViewMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "ViewMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ListMoment, sending AppHandlers and decoding ListMomentResponse.
     */
    override fun listMoment(
        request: AppHandlers,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ListMomentResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "ListMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ListMoment", AppHandlers.ADAPTER, ListMomentResponse.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.ListMoment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // An absent body produces an empty ListMomentResponse, so callers cannot
                        // distinguish a missing body from an empty list by the value alone.
                        val inst = response.body?.let { ListMomentResponse.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(inst ?: ListMomentResponse(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.i("MomentApi", "ListMoment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "ListMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "ListMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ListComment, sending CallSessionGroup and decoding ItemEvent.
     */
    override fun listComment(
        request: CallSessionGroup,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ItemEvent>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "ListComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ListComment", CallSessionGroup.ADAPTER, ItemEvent.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.ListComment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // An absent body produces a default ItemEvent.
                        val inst = response.body?.let { ItemEvent.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(inst ?: ItemEvent(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.i("MomentApi", "ListComment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "ListComment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "ListComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.BatchGetComment. Each collection sends the request once and emits one
     * BatchGetCommentResponse.
     */
    override fun batchGetComment(
        request: BatchGetCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetCommentResponse>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "BatchGetComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.BatchGetComment",
                    BatchGetCommentRequest.ADAPTER,
                    BatchGetCommentResponse.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.BatchGetComment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // An absent body produces an empty BatchGetCommentResponse.
                        val inst = response.body?.let { BatchGetCommentResponse.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(
                                inst ?: BatchGetCommentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.i("MomentApi", "BatchGetComment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "BatchGetComment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "BatchGetComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.PublishMoment, sending AnchorTimerTask and decoding JoinCoroutine.
     * Collecting twice publishes twice.
     */
    override fun publishMoment(
        request: AnchorTimerTask,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<JoinCoroutine>> = flow {
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.i("MomentApi", "PublishMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.PublishMoment", AnchorTimerTask.ADAPTER, JoinCoroutine.ADAPTER
                )
            }
            val client = AppJoint.get<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = client.sendProtobuf(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    cacheMode = route ?: defaultRoute,
                    userId = userId,
                    apiIdentifier = "MomentApi.PublishMoment",
                    retry = retry,
                    requestPayload = request.encode(),
                    sessionId = expireDuration,
                    priority = priority,
                    debugName = debugName
                ) { response ->
                    if (response.isSuccess) {
                        // A missing body on success gives a default JoinCoroutine.
                        val inst = response.body?.let { JoinCoroutine.ADAPTER.decode(it) }
                        cont.resume(
                            Response2(inst ?: JoinCoroutine(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.i("MomentApi", "PublishMoment response: $inst")
                    } else {
                        NetLog.e("MomentApi", "PublishMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                netCode = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastErrorCode = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancelling collection stops the job. Whether the server already handled the publish
            // is not known here.
            cont.invokeOnCancellation {
                NetLog.w("MomentApi", "PublishMoment was canceled")
                job.cancel()
            }
        })
    }
}
