/*
 * Completes a suspended UpdateRoomInfo call from a network reply. A successful reply resumes the
 * continuation with a Response2, and any other reply resumes it with a NetException.
 */
package notify

import app.log2.NetLog
import app.net2.Response2 as NetResponse
import com.meldedor.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import net.sydalor.Response2

class UpdateRoomInfoResponseHandler(@JvmField
                                   val continuation: CancellableContinuation<Response2<UpdateRoomInfoResponse>>) : (NetResponse) -> Unit {
    override fun invoke(resp: NetResponse) {
        if (resp.isSuccess) {
            val msg = resp.body?.let(UpdateRoomInfoResponse.ADAPTER::decode)
            // With a null body msg is null, so the continuation receives an empty
            // UpdateRoomInfoResponse() plus the reply's toast, serverTime and seqId.
            continuation.resume(Response2(msg ?: UpdateRoomInfoResponse(), resp.toast, resp.serverTime, resp.seqId))
            NetLog.info("PrivateRoom", "UpdateRoomInfo response: $msg")
        } else {
            NetLog.error("PrivateRoom", "UpdateRoomInfo response: $resp")
            continuation.resumeWithException(
                NetException(
                    resp.code, resp.message, resp.netCode, resp.netMessage,
                    resp.toast, resp.body, resp.seqId
                )
            )
        }
    }
}
