/*
 * Sends one SubmitServiceRatingReq through the ClientApi service looked up via AppJoint, and
 * returns the decoded reply as a cold Flow. Each time the flow is collected, it suspends on a
 * cancellable continuation and sends the encoded request. The send callback then resumes that
 * continuation once, either with a wrapped reply or with an exception. If the collector is
 * cancelled, the pending call is cancelled too, so a repository instance holds no per-request
 * state.
 */
package rating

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

class RatingRepository(
  @JvmField val appId: String,
  @JvmField val host: String,
  @JvmField val path: String,
  @JvmField val fallbackContext: CacheMode
) : RatingApi {

  override fun submit(request: SubmitServiceRatingReq, flags: Int, cacheMode: CacheMode?,
      timeoutMillis: Long?, priority: Priority, requestId: String): Flow<Response2<SubmitServiceRatingRsp>> = flow {
    // The callback is bridged into a suspend point, so every callback path must resume the
    // continuation exactly once.
    val response = suspendCancellableCoroutine<Response2<SubmitServiceRatingRsp>> { cancellableContinuation ->
      if (BuildConfig.DEBUG) {
        NetLog.info("Rating", "SubmitServiceRating requested: $request")
        // Happens only in debug builds, and before the request is sent.
        ProtoAdapterRegistry.register(appId, "Rating.SubmitServiceRating", SubmitServiceRatingReq.ADAPTER, SubmitServiceRatingRsp.ADAPTER)
      }
      // If no ClientApi implementation is found, this throws IllegalStateException and the flow
      // fails before anything is sent.
      val clientApi = checkNotNull(AppJoint.instance.service(ClientApi::class.java)) {
        "Need impl ${ClientApi::class.java} interface"
      }
      // A null cacheMode falls back to fallbackContext from the constructor.
      val call = ClientApi.ProtobufHelper.sendProtobuf(clientApi, host, path, cacheMode ?: fallbackContext, appId, "Rating.SubmitServiceRating", flags, request.encode(),
          timeoutMillis, priority, requestId) { res: NetResponse ->
        if (res.isSuccess) {
          // A success without a body yields an empty SubmitServiceRatingRsp rather than null.
          val message = try {
            res.body?.let { SubmitServiceRatingRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // A body that fails to decode surfaces as that exception; the return stops a second
            // resume below.
            cancellableContinuation.resumeWithException(e)
            return@sendProtobuf
          }
          // The server's toast, time and seqId are carried over from the raw response.
          val resultResponse = Response2(message ?: SubmitServiceRatingRsp(), res.toast, res.serverTime, res.seqId)
          cancellableContinuation.resume(resultResponse)
          NetLog.info("Rating", "SubmitServiceRating response: $message")
        } else {
          NetLog.error("Rating", "SubmitServiceRating response: $res")
          cancellableContinuation.resumeWithException(NetException(res.code, res.message, res.netCode,
              res.netMessage, res.toast, res.body, res.seqId))
        }
      }
      // This runs after sendProtobuf returns, so call is set by the time cancellation can cancel
      // it.
      cancellableContinuation.invokeOnCancellation {
        NetLog.warn("Rating", "SubmitServiceRating was canceled")
        call.cancel()
      }
    }
    // The flow emits exactly one value and then completes, or fails with the resumed exception.
    emit(response)
  }
}
