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
 * Single-shot request for PrivateRoom.GetPriceSetting, the same as ListFlow. Collecting sends once and either
 * emits one Response2 or throws NetException.
 */
fun PrivateRoomService.GetPriceSettingFlow(
    message: GetPriceSettingReq,
    cacheMode: CacheMode?,
    flag: Int,
    extraId: Long?,
    priority: Priority?,
    tag: String?,
) = flow<Response2<GetPriceSettingRsp>> {
    // This suspends until the network callback fires, and the flow completes after this single
    // emit.
    emit(suspendCancellableCoroutine { continuation ->
        if (BuildConfig.DEBUG) {
            NetLog.info("PrivateRoom", "GetPriceSetting requested: $message")
            ProtoAdapterRegistry.register(
                sessionId, "PrivateRoom.GetPriceSetting",
                GetPriceSettingReq.ADAPTER, GetPriceSettingRsp.ADAPTER,
            )
        }

        val clientApi = AppJoint.i.i(ClientApi::class.java)
            ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")

        // A null cacheMode falls back to defaultRoute. The request bytes are encoded here, before
        // dispatch.
        val job = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, userToken, cacheMode ?: defaultRoute,
            sessionId, "PrivateRoom.GetPriceSetting", flag, message.encode(),
            extraId, priority, tag
        ) { resp: NetResponse ->
            if (resp.isSuccess) {
                val msg = resp.body?.let(GetPriceSettingRsp.ADAPTER::decode)
                // A missing body on success yields an empty GetPriceSettingRsp, so the emitted value is
                // never null.
                continuation.resume(Response2(msg ?: GetPriceSettingRsp(), resp.toast, resp.serverTime, resp.seqId))
                NetLog.info("PrivateRoom", "GetPriceSetting response: $msg")
            } else {
                NetLog.error("PrivateRoom", "GetPriceSetting response: $resp")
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
            NetLog.warn("PrivateRoom", "GetPriceSetting was canceled")
            job.cancel()
        }
    })
}
