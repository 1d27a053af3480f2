/*
 * Turns one callback-based protobuf call into a cold Flow that emits a single response.
 * reportEvent encodes the request and sends it through the ClientApi service looked up from
 * AppJoint. It then suspends until the callback resumes it with a decoded Response2 or a
 * NetException.
 */
package api.yunxin

import app.net2.Response2 as NetResponse
import app.bridge.ClientApi
import app.crypto.MediaHelper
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
 * Every send uses userId, token and sessionId from these constructor values; signer is used only
 * when a call passes null for its own signer.
 */
class YunxinEventSource(
    val sessionId: String,
    val userId: String,
    val token: String,
    val signer: CacheMode,
) : YunxinEventGateway {

    /**
     * Yunxin event
     *
     * @param request Yunxin event request
     * @param signer Request signer
     * @param priority Request priority
     * @param traceId Request trace id
     * @return Yunxin event response
     */
    override fun reportEvent(
        request: EventReq,
        flags: Int,
        signer: CacheMode?,
        timeout: Long?,
        priority: Priority,
        traceId: String
    ): Flow<Response2<EventRsp>> = flow {
        // The flow emits only after the callback resumes this continuation.
        val rsp = suspendCancellableCoroutine<Response2<EventRsp>> { cont ->
            if (MediaHelper.loading) {
                NetLog.info("Yunxin", "Event requested: $request")
                ProtoAdapterRegistry.register(sessionId, "Yunxin.Event", EventReq.ADAPTER, EventRsp.ADAPTER)
            }
            // If no ClientApi implementation is registered, error throws IllegalStateException and
            // the flow fails before anything is sent.
            val call = ClientApi.ProtobufHelper.sendProtobuf(AppJoint.service<ClientApi>()
                ?: error("Need impl ${ClientApi::class.java.name} interface"),
                userId, token, signer ?: this@YunxinEventSource.signer, sessionId, "Yunxin.Event", flags,
                request.encode(), timeout, priority, traceId
            ) { response: NetResponse ->
                if (response.isSuccess) {
                    val decoded = try {
                        // A missing body gives null here, which becomes an empty EventRsp below.
                        response.body?.let { EventRsp.ADAPTER.decode(it) }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        // Returning here keeps the success resume below from running, because a
                        // continuation may be resumed only once.
                        return@sendProtobuf
                    }
                    cont.resume(
                        Response2(
                            body = decoded ?: EventRsp(),
                            toast = response.toast,
                            serverTime = response.serverTime,
                            seqId = response.seqId
                        )
                    )
                    NetLog.info("Yunxin", "Event response: $decoded")
                } else {
                    NetLog.error("Yunxin", "Event response: $response")
                    // Carries both the net-level and response-level codes and messages, plus the
                    // raw body, so callers can tell the failure kinds apart.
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
            cont.invokeOnCancellation {
                NetLog.warn("Yunxin", "Event was canceled")
                // Cancelling the collector stops the in-flight call.
                call.cancel()
            }
        }
        // Exactly one value is emitted, then the flow completes.
        emit(rsp)
    }
}
