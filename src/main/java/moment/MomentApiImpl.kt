/*
 * Wraps each remote MomentApi method in a cold Flow that sends one protobuf-encoded request
 * through the ClientApi service and emits one decoded reply. Every method takes the same path:
 * optional debug logging and adapter registration, lookup of the ClientApi implementation through
 * AppJoint, then a call to ClientApi.ProtobufHelper.sendProtobuf. That call gets the constructor's
 * user id, device id and app version, plus the default route when the caller passes none. The
 * helper's callback either resumes the suspended collector with a Response2 or fails it with a
 * decode error or a NetException. Instances hold only the four constructor values, so calls share
 * no mutable state. Cancelling the collecting coroutine while a request is pending cancels the job
 * that sendProtobuf returned.
 */
package moment

import activity.DebugLogger
import app.bridge.ClientApi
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
     * Calls MomentApi.DeleteComment and decodes the reply as DeleteCommentResponse. The retry,
     * priority and debugName values are passed to the client unchanged.
     */
    override fun deleteComment(
        request: DeleteCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<DeleteCommentResponse>> = flow {
        // suspendCancellableCoroutine parks the collector until the network callback below calls
        // resume or resumeWithException. emit then delivers that single value, so the flow ends
        // after one item or fails with the exception the continuation was resumed with.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                // Request logging and adapter registration happen only while DebugLogger.enabled
                // is true. When it is false, the call goes straight to the client lookup and
                // nothing is logged until the reply arrives.
                NetLog.info("MomentApi", "DeleteComment requested: $request")
                // Registers the request and response adapters under this user id and the method
                // name "MomentApi.DeleteComment", the same name that is passed to sendProtobuf
                // below.
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.DeleteComment", DeleteCommentRequest.ADAPTER, DeleteCommentResponse.ADAPTER
                )
            }
            // AppJoint.service yields null when no ClientApi is bound. error then throws
            // IllegalStateException inside the suspend block, so the collector fails before any
            // request is encoded or sent.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // Arguments go in the order the helper expects: client, device id, app version, route,
            // user id, method name, retry, encoded bytes, expiry, priority and debug name. For
            // example, deleteComment(req, 3, null, null, p, "x") sends with defaultRoute and a
            // null expireDuration. The trailing lambda is the completion callback, and the
            // returned job is kept only so that cancellation can reach it.
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.DeleteComment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        // A successful response with no body is not treated as an error. The
                        // caller receives a default-constructed DeleteCommentResponse instead.
                        val inst = try {
                            // let skips decoding when the body is null and leaves inst null. A
                            // non-null body goes through the generated adapter, and anything that
                            // decode throws is caught just below.
                            response.body?.let { DeleteCommentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            // A body that fails to decode fails the flow with the decoder's own
                            // exception, not a NetException, even though the transport reported
                            // success.
                            cont.resumeWithException(e)
                            // Leaving the callback here is required. Falling through would call
                            // resume on a continuation that was already resumed with the
                            // exception, and that throws IllegalStateException inside the
                            // callback.
                            return@sendProtobuf
                        }
                        // The decoded message is paired with the transport response's toast,
                        // server time and sequence id, so callers get those fields even when the
                        // body was empty.
                        cont.resume(
                            Response2(
                                inst ?: DeleteCommentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        // The log runs after resume and prints inst itself, so an absent body
                        // shows up as null rather than as the default instance the caller
                        // received.
                        NetLog.info("MomentApi", "DeleteComment response: $inst")
                    } else {
                        // Any response whose isSuccess is false is logged in full at error level
                        // before the flow is failed.
                        NetLog.error("MomentApi", "DeleteComment response: $response")
                        // NetException copies every status field of the failed response (net code
                        // and message, response code and message, toast, sequence id) along with
                        // the raw, undecoded body for the caller that catches it.
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Registered after sendProtobuf returns, this handler covers cancellation while the
            // callback is pending. It only logs and forwards the cancellation to the job. The
            // cancelled continuation ignores any resume that the callback makes later.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "DeleteComment was canceled")
                // What cancel does to an in-flight request is up to the client. This handler only
                // passes the cancellation on.
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.DeleteMoment and emits one Response2 holding the decoded
     * DeleteMomentResponse, or an empty one when the reply has no body. A failed reply fails the
     * flow with a NetException, and each new collection sends a new request.
     */
    override fun deleteMoment(
        request: DeleteMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<DeleteMomentResponse>> = flow {
        // The flow emits once, at the moment the callback below resumes this continuation.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                // The request is logged only in debug mode, so release runs never print request
                // contents here.
                NetLog.info("MomentApi", "DeleteMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.DeleteMoment",
                    DeleteMomentRequest.ADAPTER,
                    DeleteMomentResponse.ADAPTER
                )
            }
            // The client is looked up on every collection rather than cached, so a ClientApi bound
            // after this object was built is still found.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // The route falls back to the constructor's defaultRoute only when route is null. A
            // route the caller passes always wins.
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.DeleteMoment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val inst = try {
                            // Decoding runs inside the callback, so a malformed body fails only
                            // this flow. The adapter matches the one registered above.
                            response.body?.let { DeleteMomentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Without this return, the success branch would go on to resume an
                            // already failed continuation.
                            return@sendProtobuf
                        }
                        // With a null body, inst is null and the caller gets a default
                        // DeleteMomentResponse together with the transport's toast, server time
                        // and sequence id.
                        cont.resume(
                            Response2(
                                inst ?: DeleteMomentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.info("MomentApi", "DeleteMoment response: $inst")
                    } else {
                        NetLog.error("MomentApi", "DeleteMoment response: $response")
                        // Failure reaches the collector as this exception thrown from emit, so a
                        // catch operator downstream sees the NetException directly.
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // This handler runs only if the collector is cancelled before the callback resumes. It
            // stops waiting on the request by cancelling the helper's job.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "DeleteMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.BatchGetMoment with a BatchGetMomentRequest and emits a single Response2 of
     * BatchGetMomentResponse. An absent body yields the default instance, and a transport failure
     * fails the flow with a NetException.
     */
    override fun batchGetMoment(
        request: BatchGetMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetMomentResponse>> = flow {
        // The collector stays suspended here until the callback resumes, so the flow produces
        // nothing before the reply is in.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "BatchGetMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.BatchGetMoment",
                    BatchGetMomentRequest.ADAPTER,
                    BatchGetMomentResponse.ADAPTER
                )
            }
            // A missing ClientApi fails this collection with IllegalStateException, and no request
            // is sent.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // The request is encoded once, before the send. retry, expireDuration and priority go
            // to the helper as given.
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.BatchGetMoment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val inst = try {
                            // Only a non-null body is decoded. A null body skips the adapter
                            // entirely.
                            response.body?.let { BatchGetMomentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // This early return keeps the continuation from being resumed twice.
                            return@sendProtobuf
                        }
                        // inst ?: BatchGetMomentResponse() ensures that the caller never sees a
                        // null message inside Response2.
                        cont.resume(
                            Response2(
                                inst ?: BatchGetMomentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.info("MomentApi", "BatchGetMoment response: $inst")
                    } else {
                        // The entire failed response, body included, is written at error level.
                        NetLog.error("MomentApi", "BatchGetMoment response: $response")
                        // This failure carries the raw body and the sequence id, so callers can
                        // inspect what the server returned.
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // On cancellation, a warning is logged and the pending job is cancelled.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "BatchGetMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.PublishComment, sending a PublishCommentRequest and decoding the reply as
     * PublishCommentRsp. Collecting twice publishes twice, because each collection sends a new
     * request.
     */
    override fun publishComment(
        request: PublishCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<PublishCommentRsp>> = flow {
        // Each collection suspends here once and delivers exactly one published result or one
        // exception.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "PublishComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.PublishComment", PublishCommentRequest.ADAPTER, PublishCommentRsp.ADAPTER
                )
            }
            // The lookup happens per collection, and a null service throws before any encoding
            // happens.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // Method name and adapters must agree: the bytes sent are a PublishCommentRequest, and
            // the reply is read as PublishCommentRsp.
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.PublishComment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val inst = try {
                            // A null body leaves inst null, so the Response2 below gets a default
                            // PublishCommentRsp.
                            response.body?.let { PublishCommentRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Returning here stops a second resume after resumeWithException.
                            return@sendProtobuf
                        }
                        // The default PublishCommentRsp is used only when inst is null. Decode
                        // failures never reach this line.
                        cont.resume(
                            Response2(inst ?: PublishCommentRsp(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.info("MomentApi", "PublishComment response: $inst")
                    } else {
                        // Unsuccessful replies are logged at error level together with their body.
                        NetLog.error("MomentApi", "PublishComment response: $response")
                        // The NetException mirrors the failed response's fields one to one.
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancelling the collector logs a warning and cancels the send job.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "PublishComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ViewMoment, sending ViewMomentRequest and decoding ViewMomentRsp.
     */
    override fun viewMoment(
        request: ViewMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ViewMomentRsp>> = flow {
        // This is a single-value suspension: the flow completes right after the callback resumes
        // it.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "ViewMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ViewMoment", ViewMomentRequest.ADAPTER, ViewMomentRsp.ADAPTER
                )
            }
            // If no ClientApi implementation is registered, collection fails here with
            // IllegalStateException.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.ViewMoment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        // A missing body on success gives a default ViewMomentRsp.
                        val inst = try {
                            // A decode error is caught here and reported through the continuation.
                            response.body?.let { ViewMomentRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Prevents the success path from resuming a continuation that has
                            // already failed.
                            return@sendProtobuf
                        }
                        // Toast, server time and sequence id come from the transport response, not
                        // from the decoded message.
                        cont.resume(
                            Response2(inst ?: ViewMomentRsp(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.info("MomentApi", "ViewMoment response: $inst")
                    } else {
                        // A failed ViewMoment reply is logged in full before the exception is
                        // raised.
                        NetLog.error("MomentApi", "ViewMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancellation while waiting is forwarded to the job that sendProtobuf returned.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "ViewMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ListMoment, sending MomentPageRequest and decoding ListMomentResponse.
     */
    override fun listMoment(
        request: MomentPageRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ListMomentResponse>> = flow {
        // The flow suspends until the ListMoment reply arrives, then emits it once.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "ListMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ListMoment", MomentPageRequest.ADAPTER, ListMomentResponse.ADAPTER
                )
            }
            // The lookup runs on each collection, so every page request sees the current binding.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            // With route null, the request uses defaultRoute. Any other CacheMode the caller
            // supplies is passed as is.
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.ListMoment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val inst = try {
                            // An absent body skips decoding, and the default ListMomentResponse
                            // below stands in for it.
                            response.body?.let { ListMomentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Return after failing so that the continuation is resumed only once.
                            return@sendProtobuf
                        }
                        // On success the result is wrapped with the transport's toast, server time
                        // and sequence id.
                        cont.resume(
                            Response2(inst ?: ListMomentResponse(), response.toast, response.serverTime, response.seqId)
                        )
                        // This logs the decoded value, or null when the body was absent.
                        NetLog.info("MomentApi", "ListMoment response: $inst")
                    } else {
                        // A failed ListMoment call is logged with the whole response.
                        NetLog.error("MomentApi", "ListMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // A cancelled collector triggers a warning and cancellation of the pending job.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "ListMoment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.ListComment, sending ListCommentRequest and decoding ListCommentResponse.
     */
    override fun listComment(
        request: ListCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<ListCommentResponse>> = flow {
        // The flow emits one ListCommentResponse wrapper per collection, once the callback
        // resumes.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "ListComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.ListComment", ListCommentRequest.ADAPTER, ListCommentResponse.ADAPTER
                )
            }
            // A missing ClientApi throws before anything is sent.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.ListComment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        // An absent body produces a default ListCommentResponse.
                        val inst = try {
                            // Decoding uses ListCommentResponse.ADAPTER, the same adapter
                            // registered in debug mode.
                            response.body?.let { ListCommentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // An early exit keeps the success path from resuming a second time.
                            return@sendProtobuf
                        }
                        // A null inst becomes a default ListCommentResponse inside the wrapper.
                        cont.resume(
                            Response2(inst ?: ListCommentResponse(), response.toast, response.serverTime, response.seqId)
                        )
                        NetLog.info("MomentApi", "ListComment response: $inst")
                    } else {
                        // Failed replies are logged at error level with their contents.
                        NetLog.error("MomentApi", "ListComment response: $response")
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancellation while suspended logs a warning and cancels the helper's job.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "ListComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.BatchGetComment and emits one Response2 of BatchGetCommentResponse. A
     * body-less success gives the default message, and a failure raises a NetException.
     */
    override fun batchGetComment(
        request: BatchGetCommentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<BatchGetCommentResponse>> = flow {
        // Suspends the collector until the single reply arrives.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "BatchGetComment requested: $request")
                ProtoAdapterRegistry.register(
                    userId,
                    "MomentApi.BatchGetComment",
                    BatchGetCommentRequest.ADAPTER,
                    BatchGetCommentResponse.ADAPTER
                )
            }
            // The ClientApi is resolved on each collection, and a null result throws
            // IllegalStateException.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.BatchGetComment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val inst = try {
                            // The body is decoded only when it is present, and decode exceptions
                            // are caught below.
                            response.body?.let { BatchGetCommentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Prevents a double resume after the decode failure has been reported.
                            return@sendProtobuf
                        }
                        // The wrapper uses a default BatchGetCommentResponse when no body was
                        // decoded.
                        cont.resume(
                            Response2(
                                inst ?: BatchGetCommentResponse(),
                                response.toast, response.serverTime, response.seqId
                            )
                        )
                        NetLog.info("MomentApi", "BatchGetComment response: $inst")
                    } else {
                        // Every unsuccessful reply is logged in full at error level.
                        NetLog.error("MomentApi", "BatchGetComment response: $response")
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // If the collector is cancelled, the job is cancelled too, and the callback's later
            // resume is ignored.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "BatchGetComment was canceled")
                job.cancel()
            }
        })
    }

    /**
     * Calls MomentApi.PublishMoment, sending PublishMomentRequest and decoding PublishMomentResponse.
     * Collecting twice publishes twice.
     */
    override fun publishMoment(
        request: PublishMomentRequest,
        retry: Int,
        route: CacheMode?,
        expireDuration: Long?,
        priority: Priority,
        debugName: String
    ): Flow<Response2<PublishMomentResponse>> = flow {
        // Each collection suspends here until the PublishMoment reply resumes it.
        emit(suspendCancellableCoroutine { cont ->
            if (DebugLogger.enabled) {
                NetLog.info("MomentApi", "PublishMoment requested: $request")
                ProtoAdapterRegistry.register(
                    userId, "MomentApi.PublishMoment", PublishMomentRequest.ADAPTER, PublishMomentResponse.ADAPTER
                )
            }
            // A null service lookup throws before the publish request is sent.
            val client = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java.simpleName} interface")
            val job = ClientApi.ProtobufHelper.sendProtobuf(
                    client,
                    deviceId,
                    appVersion,
                    route ?: defaultRoute,
                    userId,
                    "MomentApi.PublishMoment",
                    retry,
                    request.encode(),
                    expireDuration,
                    priority,
                    debugName
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        // A missing body on success gives a default PublishMomentResponse.
                        val inst = try {
                            // Decoding runs only for a non-null body, and its exceptions are
                            // caught below.
                            response.body?.let { PublishMomentResponse.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                            // Returning stops the success branch from resuming the failed
                            // continuation again.
                            return@sendProtobuf
                        }
                        // A null inst becomes a default PublishMomentResponse inside the wrapper.
                        cont.resume(
                            Response2(inst ?: PublishMomentResponse(), response.toast, response.serverTime, response.seqId)
                        )
                        // The log follows the resume and shows null when the body was absent.
                        NetLog.info("MomentApi", "PublishMoment response: $inst")
                    } else {
                        // A failed publish is logged with its full response.
                        NetLog.error("MomentApi", "PublishMoment response: $response")
                        cont.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId
                            )
                        )
                    }
                }
            // Cancelling the collector cancels the pending publish job and logs a warning.
            cont.invokeOnCancellation {
                NetLog.warn("MomentApi", "PublishMoment was canceled")
                job.cancel()
            }
        })
    }
}
