/*
 * Wraps the PrivateRoom.GetAuxiliaryTopics call as a cold flow that emits one Response2 per
 * collection. The request is encoded and passed to sendProtobuf with the service's appKey,
 * userToken and sessionId. The callback then resumes the suspended coroutine with either the
 * decoded reply or a NetException. Cancelling the collector cancels the network job.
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

/**
 * 获取副话题列表
 */
fun PrivateRoomService.GetAuxiliaryTopicsFlow(
    message: GetAuxiliaryTopicsRequest,
    cacheMode: CacheMode?,
    flag: Int,
    extraId: Long?,
    priority: Priority?,
    tag: String?,
) = flow<Response2<GetAuxiliaryTopicsResponse>> {
    emit(suspendCancellableCoroutine { continuation ->
        if (BuildConfig.DEBUG) {
            NetLog.info("PrivateRoom", "GetAuxiliaryTopics requested: $message")
            // Only debug builds log the request and register the adapter pair under this session
            // and method name.
            ProtoAdapterRegistry.register(
                sessionId, "PrivateRoom.GetAuxiliaryTopics",
                GetAuxiliaryTopicsRequest.ADAPTER, GetAuxiliaryTopicsResponse.ADAPTER,
            )
        }

        // A null result fails the flow with IllegalStateException before anything is sent.
        val clientApi = AppJoint.i.i(ClientApi::class.java)
            ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")

        val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, userToken, cacheMode ?: defaultRoute,
            sessionId, "PrivateRoom.GetAuxiliaryTopics", flag, message.encode(),
            extraId, priority, tag
        ) { resp: NetResponse ->
            if (resp.isSuccess) {
                val msg = resp.body?.let(GetAuxiliaryTopicsResponse.ADAPTER::decode)
                // An absent body yields an empty GetAuxiliaryTopicsResponse rather than null, so
                // collectors get a non-null message on every success.
                continuation.resume(Response2(msg ?: GetAuxiliaryTopicsResponse(), resp.toast, resp.serverTime, resp.seqId))
                NetLog.info("PrivateRoom", "GetAuxiliaryTopics response: $msg")
            } else {
                NetLog.error("PrivateRoom", "GetAuxiliaryTopics response: $resp")
                // Failures reach the collector as a thrown NetException carrying the reply's
                // codes, messages, toast, raw body and seqId.
                continuation.resumeWithException(
                    NetException(
                        resp.code, resp.message, resp.netCode, resp.netMessage,
                        resp.toast, resp.body, resp.seqId
                    )
                )
            }
        }

        continuation.invokeOnCancellation {
            NetLog.warn("PrivateRoom", "GetAuxiliaryTopics was canceled")
            job.cancel()
        }
    })
}
