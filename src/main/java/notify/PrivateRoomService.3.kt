/*
 * Implements ChatService for the private-room endpoints, where every method returns a cold Flow
 * that yields one Response2 or fails. Eleven methods hand their arguments to a per-endpoint flow
 * builder. updateStatus, listItems, uploadFile and getUser build their flow inline: in debug
 * builds they log and register adapters, then look up ClientApi, encode the request and send it
 * through sendProtobuf under a fixed path string. A callback then resumes a suspended coroutine
 * with the decoded body or an exception. All four inline methods share the constructor values and
 * send nothing until the flow is collected.
 */
package notify

import app.bridge.ClientApi
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import app.net2.Response2 as NetResponse
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import app.config.BuildConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2

/**
 * The four constructor values are read-only and are passed to every inline sendProtobuf call, so
 * sending under a different session, key, token or fallback cache mode needs a new instance.
 */
class PrivateRoomService(
  val sessionId: String,
  val appKey: String,
  val userToken: String,
  val defaultRoute: CacheMode
) : ChatService {
  /**
   * Returns the ListWinerQuestionGroupFlow builder's flow directly, with no logging or adapter
   * registration here; the builder takes cacheMode before retries, the reverse of this method's
   * parameter order.
   */
  override fun sendEvent(
    request: ListWinerQuestionGroupRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<ListWinerQuestionGroupResponse>> =
    ListWinerQuestionGroupFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns AcceptFunGameFlow's flow for a ProfileRequest, passing cacheMode before retries as
   * every delegating method does.
   */
  override fun fetchProfile(
    request: ProfileRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<AcceptFunGameRsp>> =
    AcceptFunGameFlow(request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Nothing is logged, registered or sent until a collector starts, and each new collection sends
   * the Report request again; the flow emits exactly one Response2 and then completes, or it fails
   * with the exception that the callback raises.
   */
  override fun updateStatus(
    request: ReportRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<ReportResponse>> = flow {
    // Only debug builds log the request and register the Report adapters under sessionId and the
    // path string; release builds skip both steps.
    if (BuildConfig.DEBUG) {
      NetLog.debug("PrivateRoom", "Report requested: $request")
      ProtoAdapterRegistry.register(
        sessionId,
        "PrivateRoom.Report",
        ReportRequest.ADAPTER,
        ReportResponse.ADAPTER
      )
    }

    // A null lookup result fails the flow with IllegalStateException before the request is
    // encoded, so nothing is sent.
    val clientApi = AppJoint.i.i(ClientApi::class.java)
      ?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

    // The collector stays suspended until the callback resumes the continuation, and the resumed
    // value is what emit passes downstream; a null cacheMode falls back to defaultRoute, so a
    // caller passing null gets the mode given to the constructor.
    emit(suspendCancellableCoroutine { continuation ->
      val job = ClientApi.ProtobufHelper.sendProtobuf(
        clientApi, appKey, userToken, cacheMode ?: defaultRoute, sessionId,
        "PrivateRoom.Report", retries, request.encode(),
        requestId,
        priority,
        traceTag
      ) { callback: NetResponse ->
        if (callback.isSuccess) {
          // A success with a null body is not an error: decoded stays null and the emitted payload
          // becomes an empty ReportResponse().
          val decoded = try {
            callback.body?.let { ReportResponse.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // A body that fails to decode ends the flow with the decoder's exception instead of a
            // value, and the return leaves the callback so resume is not called as well.
            continuation.resumeWithException(e)
            return@sendProtobuf
          }
          // toast, serverTime and seqId come from the transport response and travel with the
          // payload, so collectors can read them even when the payload is the empty default.
          continuation.resume(Response2(
            decoded ?: ReportResponse(),
            callback.toast,
            callback.serverTime,
            callback.seqId))
          // Runs after resume, so the value may already be downstream when this line logs; it
          // prints null when the body was missing.
          NetLog.debug("PrivateRoom", "Report response: $decoded")
        } else {
          // Every non-success response is logged in full and becomes a NetException carrying the
          // app-level and net-level codes and messages, the toast, the raw body and seqId, which
          // collectors can inspect with catch.
          NetLog.error("PrivateRoom", "Report response: $callback")
          continuation.resumeWithException(NetException(
            callback.code,
            callback.message,
            callback.netCode,
            callback.netMessage,
            callback.toast,
            callback.body,
            callback.seqId))
        }
      }

      // If the collector is cancelled while it waits, the job returned by sendProtobuf is
      // cancelled too, so the send is stopped along with the wait.
      continuation.invokeOnCancellation {
        NetLog.warn("PrivateRoom", "Report was canceled")
        job.cancel()
      }
    })
  }

  /**
   * Returns HandleFunGameResultFlow's flow unchanged.
   */
  override fun deleteItem(
    request: HandleFunGameResultRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<HandleFunGameResultResponse>> =
    HandleFunGameResultFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Sends a HeartbeatReq on the PrivateRoom.Heartbeat path using the same single-shot bridge as
   * updateStatus, so a heartbeat loop must collect a new flow for each beat.
   */
  override fun listItems(
    request: HeartbeatReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<HeartbeatRsp>> = flow {
    // Adapter registration for Heartbeat happens only in debug builds and is repeated on every
    // collection.
    if (BuildConfig.DEBUG) {
      NetLog.debug("PrivateRoom", "Heartbeat requested: $request")
      ProtoAdapterRegistry.register(
        sessionId,
        "PrivateRoom.Heartbeat",
        HeartbeatReq.ADAPTER,
        HeartbeatRsp.ADAPTER
      )
    }

    val clientApi = AppJoint.i.i(ClientApi::class.java)
      ?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

    emit(suspendCancellableCoroutine { continuation ->
      val job = ClientApi.ProtobufHelper.sendProtobuf(
        clientApi, appKey, userToken, cacheMode ?: defaultRoute, sessionId,
        "PrivateRoom.Heartbeat", retries, request.encode(),
        requestId,
        priority,
        traceTag
      ) { callback: NetResponse ->
        if (callback.isSuccess) {
          // A missing body resolves to a default HeartbeatRsp rather than an error.
          val decoded = try {
            callback.body?.let { HeartbeatRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // A decode failure ends the flow with that exception, and the early return stops the
            // callback from also resuming with a default HeartbeatRsp.
            continuation.resumeWithException(e)
            return@sendProtobuf
          }
          continuation.resume(Response2(
            decoded ?: HeartbeatRsp(),
            callback.toast,
            callback.serverTime,
            callback.seqId))
          // Logs after the value is handed over and prints null for a missing body.
          NetLog.debug("PrivateRoom", "Heartbeat response: $decoded")
        } else {
          NetLog.error("PrivateRoom", "Heartbeat response: $callback")
          continuation.resumeWithException(NetException(
            callback.code,
            callback.message,
            callback.netCode,
            callback.netMessage,
            callback.toast,
            callback.body,
            callback.seqId))
        }
      }

      // Cancelling the collector cancels the pending Heartbeat send through its job.
      continuation.invokeOnCancellation {
        NetLog.warn("PrivateRoom", "Heartbeat was canceled")
        job.cancel()
      }
    })
  }

  /**
   * Sends an EntryReq on the PrivateRoom.Entry path with the same steps as updateStatus: a
   * debug-only registration, the ClientApi lookup, the send, then one emitted Response2 or an
   * exception.
   */
  override fun uploadFile(
    request: EntryReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<EntryRsp>> = flow {
    if (BuildConfig.DEBUG) {
      NetLog.debug("PrivateRoom", "Entry requested: $request")
      ProtoAdapterRegistry.register(
        sessionId,
        "PrivateRoom.Entry",
        EntryReq.ADAPTER,
        EntryRsp.ADAPTER
      )
    }

    val clientApi = AppJoint.i.i(ClientApi::class.java)
      ?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

    emit(suspendCancellableCoroutine { continuation ->
      val job = ClientApi.ProtobufHelper.sendProtobuf(
        clientApi, appKey, userToken, cacheMode ?: defaultRoute, sessionId,
        "PrivateRoom.Entry", retries, request.encode(),
        requestId,
        priority,
        traceTag
      ) { callback: NetResponse ->
        if (callback.isSuccess) {
          // A missing body resolves to a default EntryRsp rather than an error.
          val decoded = try {
            callback.body?.let { EntryRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            continuation.resumeWithException(e)
            // Leaving here keeps the failed decode from also being reported as a success with an
            // empty EntryRsp.
            return@sendProtobuf
          }
          continuation.resume(Response2(
            decoded ?: EntryRsp(),
            callback.toast,
            callback.serverTime,
            callback.seqId))
          NetLog.debug("PrivateRoom", "Entry response: $decoded")
        } else {
          NetLog.error("PrivateRoom", "Entry response: $callback")
          // A failed Entry reaches the collector as a NetException, not as an empty EntryRsp.
          continuation.resumeWithException(NetException(
            callback.code,
            callback.message,
            callback.netCode,
            callback.netMessage,
            callback.toast,
            callback.body,
            callback.seqId))
        }
      }

      // Cancels the Entry send when the waiting collector is cancelled.
      continuation.invokeOnCancellation {
        NetLog.warn("PrivateRoom", "Entry was canceled")
        job.cancel()
      }
    })
  }

  /**
   * Returns InitiateFlow's flow unchanged.
   */
  override fun queryHistory(
    request: InitiateRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<InitiateResponse>> =
    InitiateFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns ListFlow's flow unchanged.
   */
  override fun syncRecords(
    request: ListRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<ListResponse>> =
    ListFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns GetAuxiliaryTopicsFlow's flow unchanged.
   */
  override fun cancelTask(
    request: GetAuxiliaryTopicsRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<GetAuxiliaryTopicsResponse>> =
    GetAuxiliaryTopicsFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns UpdateRoomInfoFlow's flow for an UpdateRoomInfoReq.
   */
  override fun getSettings(
    request: UpdateRoomInfoReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<UpdateRoomInfoResponse>> =
    UpdateRoomInfoFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns AgoraReportFlow's flow unchanged.
   */
  override fun openSession(
    request: AgoraReportReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<AgoraReportResponse>> =
    AgoraReportFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns GetPriceSettingFlow's flow unchanged.
   */
  override fun closeSession(
    request: GetPriceSettingReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<GetPriceSettingRsp>> =
    GetPriceSettingFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns GetRoomInfoFlow's flow unchanged.
   */
  override fun pushNotification(
    request: GetRoomInfoRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<GetRoomInfoResponse>> =
    GetRoomInfoFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Returns InitiateFunGameFlow's flow unchanged.
   */
  override fun searchUsers(
    request: InitiateFunGameRequest,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<InitiateFunGameResponse>> =
    InitiateFunGameFlow(
      request, cacheMode, retries, requestId, priority, traceTag)

  /**
   * Sends a GetRecommendTitleListReq on the PrivateRoom.GetRecommendTitleList path with the same
   * inline bridge as updateStatus, emitting one response per collection.
   */
  override fun getUser(
    request: GetRecommendTitleListReq,
    retries: Int,
    cacheMode: CacheMode?,
    requestId: Long?,
    priority: Priority?,
    traceTag: String?
  ): Flow<Response2<GetRecommendTitleListRsp>> = flow {
    if (BuildConfig.DEBUG) {
      NetLog.debug("PrivateRoom", "GetRecommendTitleList requested: $request")
      ProtoAdapterRegistry.register(
        sessionId,
        "PrivateRoom.GetRecommendTitleList",
        GetRecommendTitleListReq.ADAPTER,
        GetRecommendTitleListRsp.ADAPTER
      )
    }

    val clientApi = AppJoint.i.i(ClientApi::class.java)
      ?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

    emit(suspendCancellableCoroutine { continuation ->
      val job = ClientApi.ProtobufHelper.sendProtobuf(
        clientApi, appKey, userToken, cacheMode ?: defaultRoute, sessionId,
        "PrivateRoom.GetRecommendTitleList", retries, request.encode(),
        requestId,
        priority,
        traceTag
      ) { callback: NetResponse ->
        if (callback.isSuccess) {
          // A missing body resolves to a default GetRecommendTitleListRsp rather than an error.
          val decoded = try {
            callback.body?.let { GetRecommendTitleListRsp.ADAPTER.decode(it) }
          } catch (e: Exception) {
            continuation.resumeWithException(e)
            // The early return means a decode failure ends the flow only through the exception,
            // never also with a default GetRecommendTitleListRsp.
            return@sendProtobuf
          }
          continuation.resume(Response2(
            decoded ?: GetRecommendTitleListRsp(),
            callback.toast,
            callback.serverTime,
            callback.seqId))
          NetLog.debug("PrivateRoom", "GetRecommendTitleList response: $decoded")
        } else {
          NetLog.error("PrivateRoom", "GetRecommendTitleList response: $callback")
          // The error carries the raw body, so a failed title-list call can still be inspected by
          // the collector.
          continuation.resumeWithException(NetException(
            callback.code,
            callback.message,
            callback.netCode,
            callback.netMessage,
            callback.toast,
            callback.body,
            callback.seqId))
        }
      }

      // Cancelling the collector cancels the pending title-list send through its job.
      continuation.invokeOnCancellation {
        NetLog.warn("PrivateRoom", "GetRecommendTitleList was canceled")
        job.cancel()
      }
    })
  }
}
