/*
 * Sends PrivateRoom.GetRoomInfo once per collection and emits a single
 * Response2<GetRoomInfoResponse>. The suspending block builds the request from the receiver's
 * appKey, userToken and sessionId and waits on the sendProtobuf callback. A failed reply becomes a
 * NetException thrown to the collector, and collecting the flow twice sends two requests.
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
 * 获取房间信息
 */
fun PrivateRoomService.GetRoomInfoFlow(
    message: GetRoomInfoRequest,
    cacheMode: CacheMode?,
    flag: Int,
    extraId: Long?,
    priority: Priority?,
    tag: String?,
) = flow<Response2<GetRoomInfoResponse>> {
    // The coroutine stays suspended until the callback below resumes it or the collector is
    // cancelled.
    emit(suspendCancellableCoroutine { continuation ->
        if (BuildConfig.DEBUG) {
            NetLog.info("PrivateRoom", "GetRoomInfo requested: $message")
            ProtoAdapterRegistry.register(
                sessionId, "PrivateRoom.GetRoomInfo",
                GetRoomInfoRequest.ADAPTER, GetRoomInfoResponse.ADAPTER,
            )
        }

        val clientApi = AppJoint.i.i(ClientApi::class.java)
            ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")

        // A null cacheMode falls back to the service's defaultRoute; the returned job is kept so
        // cancellation can stop it.
        val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, userToken, cacheMode ?: defaultRoute,
            sessionId, "PrivateRoom.GetRoomInfo", flag, message.encode(),
            extraId, priority, tag
        ) { resp: NetResponse ->
            if (resp.isSuccess) {
                // Decoding happens only for a successful reply with a body; a null body leaves msg
                // null.
                val msg = resp.body?.let(GetRoomInfoResponse.ADAPTER::decode)
                continuation.resume(Response2(msg ?: GetRoomInfoResponse(), resp.toast, resp.serverTime, resp.seqId))
                // Logging follows resume, so the logged msg may be null while the emitted value
                // holds an empty response.
                NetLog.info("PrivateRoom", "GetRoomInfo response: $msg")
            } else {
                NetLog.error("PrivateRoom", "GetRoomInfo response: $resp")
                continuation.resumeWithException(
                    NetException(
                        resp.code, resp.message, resp.netCode, resp.netMessage,
                        resp.toast, resp.body, resp.seqId
                    )
                )
            }
        }

        continuation.invokeOnCancellation {
            NetLog.warn("PrivateRoom", "GetRoomInfo was canceled")
            job.cancel()
        }
    })
}
