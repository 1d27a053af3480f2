/*
 * Wraps five remote calls on a protobuf transport as cold coroutine flows, each of which sends one
 * request and emits one decoded response. Collecting a flow suspends on a cancellable
 * continuation. In debug builds it logs the request and registers the request and response
 * adapters. It then resolves a ClientApi implementation and sends the encoded payload. The
 * response callback later resumes the continuation with a Response2 or with an exception.
 * Cancelling the collector cancels the send job. The five calls share the constructor's app,
 * token, default route and sid, and differ only in path and message types.
 */
package notify

import app.bridge.ClientApi
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import app.config.BuildConfig.DEBUG as isDebug
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import net.RawResponse
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the per-service connection settings that every call forwards to sendProtobuf: app, token
 * and sid go out unchanged, and route is the fallback used whenever a call passes a null callback.
 * The class is open, so subclasses can add calls that use the same settings.
 */
open class PrivateRoomService(
    private val app: String,

    private val token: String,

    /**
     * Route used when a call passes none
     */
    private val route: CacheMode,

    private val sid: String
) {

    /**
     * Nothing is sent until the flow is collected, and each collection sends a fresh request. The
     * callback parameter is a CacheMode that overrides the constructor route for this one call,
     * and contentType and contentEncoding are forwarded as size and serial. For example,
     * GetAuxiliaryTopicsFlow(req, contentEncoding = p) sends with the constructor route, mask 0,
     * size null and notify "". Unlike the other calls, response handling and cancellation are
     * delegated to the two handler classes at the bottom of the file.
     */
    fun GetAuxiliaryTopicsFlow(
        request: GetAuxiliaryTopicsRequest,
        callback: CacheMode? = null,
        mask: Int = 0,
        contentType: Long? = null,
        contentEncoding: Priority,
        notify: String = ""
    ): Flow<Response2<GetAuxiliaryTopicsResponse>> = flow {
        // GetAuxiliaryTopics request
        val waiter = suspendCancellableCoroutine<Response2<GetAuxiliaryTopicsResponse>> { cont ->
            // Log request
            if (isDebug) {
                // Request logging is gated on the debug flag. Response logging in the handlers is
                // not gated.
                NetLog.info("PrivateRoom", "GetAuxiliaryTopics requested: $request")
            }

            // Register protobuf to log
            if (isDebug) {
                // Registration is keyed by sid and path, so logged traffic on this path can be
                // decoded with these adapters. It happens only in debug builds, and again on every
                // collection.
                ProtoAdapterRegistry.register(
                    sid = sid,
                    path = "PrivateRoom.GetAuxiliaryTopics",
                    requestAdapter = GetAuxiliaryTopicsRequest.ADAPTER,
                    responseAdapter = GetAuxiliaryTopicsResponse.ADAPTER
                )
            }

            // Implementation client api
            val client = AppJoint.i.i(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java} interface")

            // Send GetAuxiliaryTopics request
            val sendJob = ClientApi.ProtobufHelper.sendProtobuf(
                service = client,
                app = app,
                token = token,
                route = callback ?: route,
                sid = sid,
                path = "PrivateRoom.GetAuxiliaryTopics",
                mask = mask,
                payload = request.encode(),
                size = contentType,
                serial = contentEncoding,
                notify = notify,
                onResponse = GetAuxiliaryTopicsResponseHandler(
                    cont = cont
                )
            )

            // Canceled
            cont.invokeOnCancellation(
                GetAuxiliaryTopicsCancelHandler(
                    job = sendJob
                )
            )
        }
        // Reached only when the handler resumes normally; a resumeWithException makes the suspend
        // call throw instead, so collectors see decode and server errors as exceptions. Exactly
        // one value is emitted, then the flow completes.
        emit(waiter)
    }

    /**
     * Same shape as GetAuxiliaryTopicsFlow, with the response callback and the cancel handler
     * written inline as lambdas. The callback resumes the continuation exactly once per path:
     * success, decode failure or server failure.
     */
    fun InitiateFlow(
        request: InitiateRequest,
        callback: CacheMode? = null,
        mask: Int = 0,
        contentType: Long? = null,
        contentEncoding: Priority,
        notify: String = ""
    ): Flow<Response2<InitiateResponse>> = flow {
        // Initiate request
        val waiter = suspendCancellableCoroutine<Response2<InitiateResponse>> { cont ->

            // Log request
            if (isDebug) {
                // The request is rendered with its toString; nothing is logged outside debug
                // builds.
                NetLog.info("PrivateRoom", "Initiate requested: $request")
            }

            // Register protobuf to log
            if (isDebug) {
                // Debug-only adapter registration for the Initiate path under this sid.
                ProtoAdapterRegistry.register(
                    sid = sid,
                    path = "PrivateRoom.Initiate",
                    requestAdapter = InitiateRequest.ADAPTER,
                    responseAdapter = InitiateResponse.ADAPTER
                )
            }

            // Implementation client api
            val client = AppJoint.i.i(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java} interface")

            // Send Initiate request
            val sendJob = ClientApi.ProtobufHelper.sendProtobuf(
                service = client,
                app = app,
                token = token,
                route = callback ?: route,
                sid = sid,
                path = "PrivateRoom.Initiate",
                mask = mask,
                payload = request.encode(),
                size = contentType,
                serial = contentEncoding,
                notify = notify,
                onResponse = { r ->
                    when (r.isSuccess) {
                        // A successful transport and status result. The body may still be missing,
                        // which is handled below.
                        true -> {
                            // Decode response
                            val response = try {
                                // A null body skips decoding and yields null, and the default
                                // InitiateResponse() is substituted below, so callers never
                                // receive a null body.
                                r.body?.let { body -> InitiateResponse.ADAPTER.decode(body) }
                            } catch (e: Exception) {
                                // A body that cannot be decoded fails the collector with the
                                // adapter's exception rather than with a NetException.
                                cont.resumeWithException(e)
                                // Leaves the lambda so that cont.resume below is not also called
                                // on the same continuation.
                                return@sendProtobuf
                            }

                            // Response client
                            cont.resume(
                                value = Response2(
                                    body = response ?: InitiateResponse(),
                                    toast = r.toast,
                                    serverTime = r.serverTime,
                                    seqId = r.seqId
                                )
                            )

                            // Log response
                            NetLog.info("PrivateRoom", "Initiate response: $response")
                        }
                        // A server or network failure: every error field of the raw response,
                        // including the raw body and seqId, is copied into a NetException for the
                        // caller.
                        false -> {
                            // Log error
                            val error =
                                NetException(r.netCode, r.netMessage, r.code, r.message, r.toast, r.body, r.seqId)
                            // Logs the whole raw response, whatever the debug flag.
                            NetLog.error("PrivateRoom", "Initiate response: $r")

                            // Exception
                            cont.resumeWithException(error)
                        }
                    }
                }
            )

            // Canceled
            cont.invokeOnCancellation {
                // Runs when the collector's coroutine is cancelled while waiting. If the
                // continuation is already cancelled when the handler is registered, kotlinx
                // invokes it immediately, so the send job is still cancelled.
                NetLog.warn("PrivateRoom", "Initiate was canceled")

                // Cancel publishing
                sendJob.cancel()
            }
        }
        // Emits the single Initiate result; failures arrive as exceptions thrown by the suspend
        // call above.
        emit(waiter)
    }

    /**
     * Same flow as InitiateFlow for the InitiateFunGame path and message types; the callback
     * parameter overrides route, and contentType and contentEncoding travel as size and serial.
     */
    fun InitiateFunGameFlow(
        request: InitiateFunGameRequest,
        callback: CacheMode? = null,
        mask: Int = 0,
        contentType: Long? = null,
        contentEncoding: Priority,
        notify: String = ""
    ): Flow<Response2<InitiateFunGameResponse>> = flow {
        // InitiateFunGame request
        val waiter = suspendCancellableCoroutine<Response2<InitiateFunGameResponse>> { cont ->

            // Log request
            if (isDebug) {
                // Debug-only request log for InitiateFunGame.
                NetLog.info("PrivateRoom", "InitiateFunGame requested: $request")
            }

            // Register protobuf to log
            if (isDebug) {
                // Debug-only adapter registration for the InitiateFunGame path.
                ProtoAdapterRegistry.register(
                    sid = sid,
                    path = "PrivateRoom.InitiateFunGame",
                    requestAdapter = InitiateFunGameRequest.ADAPTER,
                    responseAdapter = InitiateFunGameResponse.ADAPTER
                )
            }

            // Implementation client api
            val client = AppJoint.i.i(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java} interface")

            // Send InitiateFunGame request
            val sendJob = ClientApi.ProtobufHelper.sendProtobuf(
                service = client,
                app = app,
                token = token,
                route = callback ?: route,
                sid = sid,
                path = "PrivateRoom.InitiateFunGame",
                mask = mask,
                payload = request.encode(),
                size = contentType,
                serial = contentEncoding,
                notify = notify,
                onResponse = { r ->
                    when (r.isSuccess) {
                        // Success branch: decode if there is a body, then resume.
                        true -> {
                            // Decode response
                            val response = try {
                                // A missing body becomes null here and is replaced by an empty
                                // InitiateFunGameResponse() when Response2 is built.
                                r.body?.let { body -> InitiateFunGameResponse.ADAPTER.decode(body) }
                            } catch (e: Exception) {
                                // Decode errors are passed through unchanged to the collector.
                                cont.resumeWithException(e)
                                // Prevents a second resume on the continuation after the
                                // exception.
                                return@sendProtobuf
                            }

                            // Response client
                            cont.resume(
                                value = Response2(
                                    body = response ?: InitiateFunGameResponse(),
                                    toast = r.toast,
                                    serverTime = r.serverTime,
                                    seqId = r.seqId
                                )
                            )

                            // Log response
                            NetLog.info("PrivateRoom", "InitiateFunGame response: $response")
                        }
                        // Failure branch: NetException carries both the net-level and the
                        // business-level code and message.
                        false -> {
                            // Log error
                            val error =
                                NetException(r.netCode, r.netMessage, r.code, r.message, r.toast, r.body, r.seqId)
                            // Always logged, not only in debug builds.
                            NetLog.error("PrivateRoom", "InitiateFunGame response: $r")

                            // Exception
                            cont.resumeWithException(error)
                        }
                    }
                }
            )

            // Canceled
            cont.invokeOnCancellation {
                // Cancellation logs a warning and stops the pending publish so that no response
                // callback targets a dead continuation.
                NetLog.warn("PrivateRoom", "InitiateFunGame was canceled")

                // Cancel publishing
                sendJob.cancel()
            }
        }
        // Single emission; the flow then completes.
        emit(waiter)
    }

    /**
     * Same request and response cycle for the HandleFunGameResult path, and every collection sends
     * its own request.
     */
    fun HandleFunGameResultFlow(
        request: HandleFunGameResultRequest,
        callback: CacheMode? = null,
        mask: Int = 0,
        contentType: Long? = null,
        contentEncoding: Priority,
        notify: String = ""
    ): Flow<Response2<HandleFunGameResultResponse>> = flow {
        // HandleFunGameResult request
        val waiter = suspendCancellableCoroutine<Response2<HandleFunGameResultResponse>> { cont ->

            // Log request
            if (isDebug) {
                // Debug-only request log for HandleFunGameResult.
                NetLog.info("PrivateRoom", "HandleFunGameResult requested: $request")
            }

            // Register protobuf to log
            if (isDebug) {
                // Debug-only adapter registration for the HandleFunGameResult path.
                ProtoAdapterRegistry.register(
                    sid = sid,
                    path = "PrivateRoom.HandleFunGameResult",
                    requestAdapter = HandleFunGameResultRequest.ADAPTER,
                    responseAdapter = HandleFunGameResultResponse.ADAPTER
                )
            }

            // Implementation client api
            val client = AppJoint.i.i(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java} interface")

            // Send HandleFunGameResult request
            val sendJob = ClientApi.ProtobufHelper.sendProtobuf(
                service = client,
                app = app,
                token = token,
                route = callback ?: route,
                sid = sid,
                path = "PrivateRoom.HandleFunGameResult",
                mask = mask,
                payload = request.encode(),
                size = contentType,
                serial = contentEncoding,
                notify = notify,
                onResponse = { r ->
                    when (r.isSuccess) {
                        // Success branch for HandleFunGameResult.
                        true -> {
                            // Decode response
                            val response = try {
                                // Null body gives null, and an empty HandleFunGameResultResponse()
                                // is used instead.
                                r.body?.let { body -> HandleFunGameResultResponse.ADAPTER.decode(body) }
                            } catch (e: Exception) {
                                // The decode exception goes to the collector as is.
                                cont.resumeWithException(e)
                                // Skips the normal resume below after the exceptional one.
                                return@sendProtobuf
                            }

                            // Response client
                            cont.resume(
                                value = Response2(
                                    body = response ?: HandleFunGameResultResponse(),
                                    toast = r.toast,
                                    serverTime = r.serverTime,
                                    seqId = r.seqId
                                )
                            )

                            // Log response
                            NetLog.info("PrivateRoom", "HandleFunGameResult response: $response")
                        }
                        // Failure branch: the raw response fields are wrapped in a NetException.
                        false -> {
                            // Log error
                            val error =
                                NetException(r.netCode, r.netMessage, r.code, r.message, r.toast, r.body, r.seqId)
                            // Error log of the raw response, whatever the debug flag.
                            NetLog.error("PrivateRoom", "HandleFunGameResult response: $r")

                            // Exception
                            cont.resumeWithException(error)
                        }
                    }
                }
            )

            // Canceled
            cont.invokeOnCancellation {
                // Cancels the publish job for HandleFunGameResult when the waiting coroutine is
                // cancelled.
                NetLog.warn("PrivateRoom", "HandleFunGameResult was canceled")

                // Cancel publishing
                sendJob.cancel()
            }
        }
        // Emits the one HandleFunGameResult response.
        emit(waiter)
    }

    /**
     * Report call with the same parameter handling: a null callback falls back to the constructor
     * route, mask defaults to 0, size to null and notify to "".
     */
    fun ReportFlow(
        request: ReportRequest,
        callback: CacheMode? = null,
        mask: Int = 0,
        contentType: Long? = null,
        contentEncoding: Priority,
        notify: String = ""
    ): Flow<Response2<ReportResponse>> = flow {
        // Report request
        val waiter = suspendCancellableCoroutine<Response2<ReportResponse>> { cont ->

            // Log request
            if (isDebug) {
                // Debug-only request log for Report.
                NetLog.info("PrivateRoom", "Report requested: $request")
            }

            // Register protobuf to log
            if (isDebug) {
                // Debug-only adapter registration for the Report path.
                ProtoAdapterRegistry.register(
                    sid = sid,
                    path = "PrivateRoom.Report",
                    requestAdapter = ReportRequest.ADAPTER,
                    responseAdapter = ReportResponse.ADAPTER
                )
            }

            // Implementation client api
            val client = AppJoint.i.i(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java} interface")

            // Send Report request
            val sendJob = ClientApi.ProtobufHelper.sendProtobuf(
                service = client,
                app = app,
                token = token,
                route = callback ?: route,
                sid = sid,
                path = "PrivateRoom.Report",
                mask = mask,
                payload = request.encode(),
                size = contentType,
                serial = contentEncoding,
                notify = notify,
                onResponse = { r ->
                    when (r.isSuccess) {
                        // Success branch for Report.
                        true -> {
                            // Decode response
                            val response = try {
                                // A missing body yields null and then the default
                                // ReportResponse().
                                r.body?.let { body -> ReportResponse.ADAPTER.decode(body) }
                            } catch (e: Exception) {
                                // Decode failure ends the wait with the adapter's exception.
                                cont.resumeWithException(e)
                                // Returns from the callback lambda only, not from ReportFlow.
                                return@sendProtobuf
                            }

                            // Response client
                            cont.resume(
                                value = Response2(
                                    body = response ?: ReportResponse(),
                                    toast = r.toast,
                                    serverTime = r.serverTime,
                                    seqId = r.seqId
                                )
                            )

                            // Log response
                            NetLog.info("PrivateRoom", "Report response: $response")
                        }
                        // Failure branch: a NetException is built from the raw response.
                        false -> {
                            // Log error
                            val error =
                                NetException(r.netCode, r.netMessage, r.code, r.message, r.toast, r.body, r.seqId)
                            // Logs the raw failed Report response, whatever the debug flag.
                            NetLog.error("PrivateRoom", "Report response: $r")

                            // Exception
                            cont.resumeWithException(error)
                        }
                    }
                }
            )

            // Canceled
            cont.invokeOnCancellation {
                // Report cancellation: warn, then cancel the send job.
                NetLog.warn("PrivateRoom", "Report was canceled")

                // Cancel publishing
                sendJob.cancel()
            }
        }
        // Emits the Report result once.
        emit(waiter)
    }
}

// GetAuxiliaryTopicsCancelHandler get auxiliary topics cancel handler
class GetAuxiliaryTopicsCancelHandler(
    private val job: Job
) : (Throwable?) -> Unit {
    /**
     * Used as the invokeOnCancellation handler for GetAuxiliaryTopicsFlow; it holds the send job
     * returned by sendProtobuf. The cause is ignored: any cancellation logs the same warning and
     * cancels the job.
     */
    override fun invoke(cause: Throwable?) {
        // Log for cancel job
        NetLog.warn("PrivateRoom", "GetAuxiliaryTopics was canceled")

        // Cancel publishing
        job.cancel()
    }
}

// GetAuxiliaryTopicsResponseHandler get auxiliary topics response handler
class GetAuxiliaryTopicsResponseHandler(
    private val cont: CancellableContinuation<Response2<GetAuxiliaryTopicsResponse>>
) : (RawResponse) -> Unit {
    /**
     * Passed as onResponse for GetAuxiliaryTopicsFlow and resumes the continuation it holds. Each
     * invocation ends in exactly one resume or resumeWithException.
     */
    override fun invoke(r: RawResponse) {
        // Branches on the transport's success flag. Server and network failures take the false
        // branch, and decode failures are handled inside the true branch.
        when (r.isSuccess) {
            // Success: decode the body if present and hand the caller a Response2 with toast,
            // server time and seqId copied from the raw response.
            true -> {
                // Decode response
                val response = try {
                    // No body gives null, so an empty GetAuxiliaryTopicsResponse() is sent to the
                    // caller.
                    r.body?.let { body -> GetAuxiliaryTopicsResponse.ADAPTER.decode(body) }
                } catch (e: Exception) {
                    // The decode exception is rethrown from the collector's suspend point.
                    cont.resumeWithException(e)
                    // Exits invoke so that the continuation is not resumed a second time.
                    return
                }

                // Response client
                cont.resume(
                    value = Response2(
                        body = response ?: GetAuxiliaryTopicsResponse(),
                        toast = r.toast,
                        serverTime = r.serverTime,
                        seqId = r.seqId
                    )
                )

                // Log response
                NetLog.info("PrivateRoom", "GetAuxiliaryTopics response: $response")
            }
            // Failure: a NetException is built from the network and business codes and messages,
            // the toast, the raw body and the seqId.
            false -> {
                // Log error
                val error =
                    NetException(r.netCode, r.netMessage, r.code, r.message, r.toast, r.body, r.seqId)
                // The error is logged whatever the debug flag, before the continuation is failed.
                NetLog.error("PrivateRoom", "GetAuxiliaryTopics response: $r")

                // Exception
                cont.resumeWithException(error)
            }
        }
    }
}
