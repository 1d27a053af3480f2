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
 * Single-shot request for PrivateRoom.AgoraReport, the same as ListFlow. Collecting sends once and either
 * emits one Response2 or throws NetException.
 */
fun PrivateRoomService.AgoraReportFlow(
    message: AgoraReportReq,
    cacheMode: CacheMode?,
    flag: Int,
    extraId: Long?,
    priority: Priority?,
    tag: String?,
) = flow<Response2<AgoraReportResponse>> {
    // This suspends until the network callback fires, and the flow completes after this single
    // emit.
    emit(suspendCancellableCoroutine { continuation ->
        if (BuildConfig.DEBUG) {
            NetLog.info("PrivateRoom", "AgoraReport requested: $message")
            ProtoAdapterRegistry.register(
                sessionId, "PrivateRoom.AgoraReport",
                AgoraReportReq.ADAPTER, AgoraReportResponse.ADAPTER,
            )
        }

        val clientApi = AppJoint.i.i(ClientApi::class.java)
            ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")

        // A null cacheMode falls back to defaultRoute. The request bytes are encoded here, before
        // dispatch.
        val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, userToken, cacheMode ?: defaultRoute,
            sessionId, "PrivateRoom.AgoraReport", flag, message.encode(),
            extraId, priority, tag
        ) { resp: NetResponse ->
            if (resp.isSuccess) {
                val msg = resp.body?.let(AgoraReportResponse.ADAPTER::decode)
                // A missing body on success yields an empty AgoraReportResponse, so the emitted value is
                // never null.
                continuation.resume(Response2(msg ?: AgoraReportResponse(), resp.toast, resp.serverTime, resp.seqId))
                NetLog.info("PrivateRoom", "AgoraReport response: $msg")
            } else {
                NetLog.error("PrivateRoom", "AgoraReport response: $resp")
                // The cause carries code, netCode, toast, body and seqId from the failed response.
                continuation.resumeWithException(
                    NetException(
                        resp.code, resp.message, resp.netCode, resp.netMessage,
                        resp.toast, resp.body, resp.seqId
                    )
                )
            }
        }

        // Cancelling collection also cancels the send job.
        continuation.invokeOnCancellation {
            NetLog.warn("PrivateRoom", "AgoraReport was canceled")
            job.cancel()
        }
    })
}
