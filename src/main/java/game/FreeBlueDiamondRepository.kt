/*
 * Sends a GetFreeBlueDiamond protobuf request through the ClientApi service and exposes the
 * decoded reply as a cold Flow. Each collection encodes the request, sends it with the
 * constructor's app key, session key and account id, and suspends until the send callback resumes
 * it. Success emits one Response2, while a failure or decode error is thrown to the collector.
 */
package game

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

class FreeBlueDiamondRepository(
  val accountId: String,
  val appKey: String,
  val sessionKey: String,
  val endpoint: CacheMode,
) : FreeBlueDiamondService {
  override fun request(
    req: GetFreeBlueDiamondReq,
    timeout: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    tag: String?,
  ): Flow<Response2<GetFreeBlueDiamondRsp>> = flow {
    // When MediaHelper.loading is set, the request is logged and its request and response adapters
    // are registered under the account and method name before sending.
    if (MediaHelper.loading) {
       NetLog.info("Game", "GetFreeBlueDiamond requested: $req")
      ProtoAdapterRegistry.register(accountId, "Game.GetFreeBlueDiamond", GetFreeBlueDiamondReq.ADAPTER,
          GetFreeBlueDiamondRsp.ADAPTER)
    }
    val result = suspendCancellableCoroutine<Response2<GetFreeBlueDiamondRsp>> { cont ->
      val useEndpoint = cacheMode ?: endpoint
      val clientApi = AppJoint.service(ClientApi::class.java)
          ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
      val deferred = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appKey, sessionKey, useEndpoint, accountId,
          "Game.GetFreeBlueDiamond", timeout, req.encode(), requestId, priority, tag) { response: NetResponse ->
        if (response.isSuccess) {
          val body = try {
            // A missing body yields null here, which becomes a default GetFreeBlueDiamondRsp
            // below. The early return after a decode failure keeps the continuation from being
            // resumed twice.
            response.body?.let { GetFreeBlueDiamondRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            cont.resumeWithException(e)
            return@sendProtobuf
          }
          cont.resume(Response2(body ?: GetFreeBlueDiamondRsp(), response.toast, response.serverTime,
              response.seqId))
          NetLog.info("Game", "GetFreeBlueDiamond response: $body")
        } else {
          NetLog.error("Game", "GetFreeBlueDiamond response: $response")
          // Carries both the transport fields (netCode, netMessage) and the server fields (code,
          // message) to the collector.
          cont.resumeWithException(NetException(response.netCode, response.netMessage, response.code,
              response.message, response.toast, response.body, response.seqId))
        }
      }
      // Cancelling the collector also cancels the in-flight send.
      cont.invokeOnCancellation {
        NetLog.warn("Game", "GetFreeBlueDiamond was canceled")
        deferred.cancel()
      }
    }
    emit(result)
  }
}
