/*
 * Turns four Relation protobuf calls into cold Flows that each emit one decoded response and then
 * complete. Each method serializes its request and looks up the ClientApi implementation through
 * AppJoint. It then sends the bytes with ClientApi.ProtobufHelper.sendProtobuf and suspends in
 * suspendCancellableCoroutine until the callback resumes it with a result or a NetException. The
 * constructor's userId, appId, token and fallbackEndpoint are shared by every call. Each
 * collection reruns the flow block, so collecting a returned Flow twice sends the request twice.
 */
package relation.intimacy

import app.bridge.ClientApi
import app.config.BuildConfig
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import app.net2.Response2 as RpcResult
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

/**
 * Holds the caller identity and credentials passed unchanged to every send; fallbackEndpoint is
 * the cache mode used whenever a call's endpoint argument is null.
 */
public class IntimacyApi(
  public val userId: String,
  public val appId: String,
  public val token: String,
  public val fallbackEndpoint: CacheMode,
) : IntimacyClient {
  override fun getIntimacyImRewardStatus(
    request: IntimacyStatsRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyStatsResponse>> = flow {
    // Bridges the callback-based send into a suspension; the continuation must be resumed exactly
    // once, either with a Response2 or with an exception.
    val value = suspendCancellableCoroutine<Response2<IntimacyStatsResponse>> { continuation ->
      if (BuildConfig.DEBUG) {
        NetLog.info("Relation", "GetIntimacyIMRewardStatus requested: ${request}")
        // Debug builds register the request and response adapters under userId and the method
        // name; release builds skip both the log and the registration.
        ProtoAdapterRegistry.register(userId, "Relation.GetIntimacyIMRewardStatus",
            IntimacyStatsRequest.ADAPTER, IntimacyStatsResponse.ADAPTER)
      }
      // The service is looked up on every collection; if no implementation is registered, error
      // throws an IllegalStateException out of this block, and the collector receives it before
      // anything is sent.
      val clientApi = (AppJoint.instance.service(ClientApi::class.java)
          ?: error("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
      // The request is serialized once per collection, before the callback is created, so later
      // changes to request cannot affect what is sent.
      val byteResponseFlow = request.encode()
      // The strategy label lets the failure branch leave only this lambda, not the enclosing
      // suspension block.
      val callback = strategy@{ t: RpcResult ->
        val decoded = (if (!t.isSuccess) {
          NetLog.error("Relation", "GetIntimacyIMRewardStatus response: $t")
          // Every field of the failed RpcResult is copied into the NetException, so the collector
          // sees code, netCode, toast, body and seqId when collect throws.
          continuation.resumeWithException(NetException(t.code, t.message, t.netCode, t.netMessage,
              t.toast, t.body, t.seqId))
          // Without this return, execution would go on to the success resume below, and resuming
          // an already-resumed continuation throws.
          return@strategy
        } else {
          // A null body skips decoding and yields null, which the elvis below replaces with a
          // default instance.
          t.body?.let(IntimacyStatsResponse.ADAPTER::decode)
        })
        // A success with no payload still yields a default-constructed IntimacyStatsResponse, so collectors
        // never receive a null body and cannot tell "empty" from "absent".
        continuation.resume(Response2(decoded ?: IntimacyStatsResponse(), t.toast, t.serverTime, t.seqId))
        // Logs decoded, not what was delivered, so an empty success appears here as null even
        // though collectors got a default object.
        NetLog.info("Relation", "GetIntimacyIMRewardStatus response: ${decoded}")
      }
      // For example, passing endpoint = null sends with fallbackEndpoint; the returned canceller
      // is the only handle for aborting the in-flight request.
      val canceller = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appId, token,
          ((endpoint ?: fallbackEndpoint)), userId, "Relation.GetIntimacyIMRewardStatus",
          sendStrategy, byteResponseFlow, tag, priority, bizType, callback)
      // When the collecting coroutine is cancelled before the callback fires, the request is
      // cancelled too; a callback arriving after that resumes a cancelled continuation, and the
      // coroutines library ignores that resume.
      continuation.invokeOnCancellation { _ ->
        NetLog.warn("Relation", "GetIntimacyIMRewardStatus was canceled")
        canceller.cancel()
      }
    }
    // Emits the single response; the flow then completes, so collectors never see a second value.
    emit(value)
  }

  /**
   * Same send-and-suspend sequence as getIntimacyImRewardStatus, but for
   * Relation.InviteIntimacyUser with the IntimacyScene request and response types.
   */
  override fun inviteIntimacyUser(
    request: IntimacySceneRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacySceneResponse>> = flow {
    val value = suspendCancellableCoroutine<Response2<IntimacySceneResponse>> { continuation ->
      if (BuildConfig.DEBUG) {
        NetLog.info("Relation", "InviteIntimacyUser requested: ${request}")
        ProtoAdapterRegistry.register(userId, "Relation.InviteIntimacyUser",
            IntimacySceneRequest.ADAPTER, IntimacySceneResponse.ADAPTER)
      }
      val clientApi = (AppJoint.instance.service(ClientApi::class.java)
          ?: error("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
      val byteResponseFlow = request.encode()
      val callback = strategy@{ t: RpcResult ->
        val decoded = (if (!t.isSuccess) {
          NetLog.error("Relation", "InviteIntimacyUser response: $t")
          continuation.resumeWithException(NetException(t.code, t.message, t.netCode, t.netMessage,
              t.toast, t.body, t.seqId))
          // Keeps the failure path from also resuming with a default IntimacySceneResponse.
          return@strategy
        } else {
          t.body?.let(IntimacySceneResponse.ADAPTER::decode)
        })
        // An empty success body becomes a default IntimacySceneResponse.
        continuation.resume(Response2(decoded ?: IntimacySceneResponse(), t.toast, t.serverTime, t.seqId))
        NetLog.info("Relation", "InviteIntimacyUser response: ${decoded}")
      }
      // An explicit endpoint takes precedence; fallbackEndpoint applies only when endpoint is
      // null.
      val canceller = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appId, token,
          ((endpoint ?: fallbackEndpoint)), userId, "Relation.InviteIntimacyUser",
          sendStrategy, byteResponseFlow, tag, priority, bizType, callback)
      continuation.invokeOnCancellation { _ ->
        NetLog.warn("Relation", "InviteIntimacyUser was canceled")
        canceller.cancel()
      }
    }
    emit(value)
  }

  /**
   * Same sequence for Relation.GetIntimacyDetail, decoding the body with
   * IntimacyItemResponse.ADAPTER.
   */
  override fun getIntimacyDetail(
    request: IntimacyItemRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyItemResponse>> = flow {
    val value = suspendCancellableCoroutine<Response2<IntimacyItemResponse>> { continuation ->
      if (BuildConfig.DEBUG) {
        NetLog.info("Relation", "GetIntimacyDetail requested: ${request}")
        ProtoAdapterRegistry.register(userId, "Relation.GetIntimacyDetail",
            IntimacyItemRequest.ADAPTER, IntimacyItemResponse.ADAPTER)
      }
      val clientApi = (AppJoint.instance.service(ClientApi::class.java)
          ?: error("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
      val byteResponseFlow = request.encode()
      val callback = strategy@{ t: RpcResult ->
        val decoded = (if (!t.isSuccess) {
          NetLog.error("Relation", "GetIntimacyDetail response: $t")
          // A failed result reaches the collector as a thrown NetException, never as an emitted
          // value.
          continuation.resumeWithException(NetException(t.code, t.message, t.netCode, t.netMessage,
              t.toast, t.body, t.seqId))
          return@strategy
        } else {
          t.body?.let(IntimacyItemResponse.ADAPTER::decode)
        })
        // An empty success body becomes a default IntimacyItemResponse.
        continuation.resume(Response2(decoded ?: IntimacyItemResponse(), t.toast, t.serverTime, t.seqId))
        NetLog.info("Relation", "GetIntimacyDetail response: ${decoded}")
      }
      val canceller = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appId, token,
          ((endpoint ?: fallbackEndpoint)), userId, "Relation.GetIntimacyDetail",
          sendStrategy, byteResponseFlow, tag, priority, bizType, callback)
      // Ties request cancellation to cancellation of the collecting coroutine.
      continuation.invokeOnCancellation { _ ->
        NetLog.warn("Relation", "GetIntimacyDetail was canceled")
        canceller.cancel()
      }
    }
    emit(value)
  }

  /**
   * Same sequence for Relation.ListIntimacy with the IntimacyPage request and response types.
   */
  override fun listIntimacy(
    request: IntimacyPageRequest,
    sendStrategy: Int,
    endpoint: CacheMode?,
    tag: Long?,
    priority: Priority?,
    bizType: String?,
  ): Flow<Response2<IntimacyPageResponse>> = flow {
    val value = suspendCancellableCoroutine<Response2<IntimacyPageResponse>> { continuation ->
      if (BuildConfig.DEBUG) {
        NetLog.info("Relation", "ListIntimacy requested: ${request}")
        ProtoAdapterRegistry.register(userId, "Relation.ListIntimacy",
            IntimacyPageRequest.ADAPTER, IntimacyPageResponse.ADAPTER)
      }
      val clientApi = (AppJoint.instance.service(ClientApi::class.java)
          ?: error("Need impl ${ClientApi::class.java.name} interface")) as ClientApi
      val byteResponseFlow = request.encode()
      val callback = strategy@{ t: RpcResult ->
        val decoded = (if (!t.isSuccess) {
          NetLog.error("Relation", "ListIntimacy response: $t")
          continuation.resumeWithException(NetException(t.code, t.message, t.netCode, t.netMessage,
              t.toast, t.body, t.seqId))
          return@strategy
        } else {
          // Only a successful result with a non-null body is decoded here.
          t.body?.let(IntimacyPageResponse.ADAPTER::decode)
        })
        // An empty success body becomes a default IntimacyPageResponse.
        continuation.resume(Response2(decoded ?: IntimacyPageResponse(), t.toast, t.serverTime, t.seqId))
        NetLog.info("Relation", "ListIntimacy response: ${decoded}")
      }
      val canceller = ClientApi.ProtobufHelper.sendProtobuf(clientApi, appId, token,
          ((endpoint ?: fallbackEndpoint)), userId, "Relation.ListIntimacy",
          sendStrategy, byteResponseFlow, tag, priority, bizType, callback)
      // Cancelling collection of the returned Flow cancels the pending ListIntimacy request
      // through its canceller.
      continuation.invokeOnCancellation { _ ->
        NetLog.warn("Relation", "ListIntimacy was canceled")
        canceller.cancel()
      }
    }
    // The flow emits once and completes after ListIntimacy succeeds.
    emit(value)
  }
}
