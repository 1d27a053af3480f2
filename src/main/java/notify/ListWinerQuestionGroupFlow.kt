/*
 * Issues PrivateRoom.ListWinerQuestionGroup through sendProtobuf and exposes the outcome as a flow
 * of exactly one Response2<ListWinerQuestionGroupResponse>, or an exception. flag, extraId,
 * priority and tag pass through unchanged. The callback decodes the body on success and wraps a
 * failure status in NetException, while a cancellation handler stops the pending job.
 */
package notify

import app.bridge.ClientApi
import app.config.BuildConfig
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import app.net2.Response2 as NetResponse
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

fun PrivateRoomService.ListWinerQuestionGroupFlow(
    message: ListWinerQuestionGroupRequest,
    cacheMode: CacheMode?,
    flag: Int,
    extraId: Long?,
    priority: Priority?,
    tag: String?,
) = flow<Response2<ListWinerQuestionGroupResponse>> {
    // Each collection runs this block anew and sends its own request.
    emit(suspendCancellableCoroutine { continuation ->
        if (BuildConfig.DEBUG) {
            NetLog.info("PrivateRoom", "ListWinerQuestionGroup requested: $message")
            // Debug-only step; release builds neither log the request nor register adapters.
            ProtoAdapterRegistry.register(
                sessionId, "PrivateRoom.ListWinerQuestionGroup",
                ListWinerQuestionGroupRequest.ADAPTER, ListWinerQuestionGroupResponse.ADAPTER,
            )
        }

        // Throwing here happens before sendProtobuf, so no job exists to cancel and the flow fails
        // at once.
        val clientApi = AppJoint.i.i(ClientApi::class.java)
            ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")

        val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, userToken, cacheMode ?: defaultRoute,
            sessionId, "PrivateRoom.ListWinerQuestionGroup", flag, message.encode(),
            extraId, priority, tag
        ) { resp: NetResponse ->
            if (resp.isSuccess) {
                val msg = resp.body?.let(ListWinerQuestionGroupResponse.ADAPTER::decode)
                continuation.resume(Response2(msg ?: ListWinerQuestionGroupResponse(), resp.toast, resp.serverTime, resp.seqId))
                NetLog.info("PrivateRoom", "ListWinerQuestionGroup response: $msg")
            } else {
                NetLog.error("PrivateRoom", "ListWinerQuestionGroup response: $resp")
                // The exception carries the raw, undecoded resp.body along with both code and
                // message pairs.
                continuation.resumeWithException(
                    NetException(
                        resp.code, resp.message, resp.netCode, resp.netMessage,
                        resp.toast, resp.body, resp.seqId
                    )
                )
            }
        }

        // Cancelling the collector's scope triggers this handler, which logs and cancels the
        // network job.
        continuation.invokeOnCancellation {
            NetLog.warn("PrivateRoom", "ListWinerQuestionGroup was canceled")
            job.cancel()
        }
    })
}
