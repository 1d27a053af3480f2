/*
 * Wraps four PrivateRoom protobuf calls as one-shot suspending requests that share the
 * credentials, session and default route held by a PrivateRoomService. Each flow class encodes its
 * request and hands it to the ClientApi found through AppJoint. It then suspends until the network
 * callback fires and emits a single Response2 to the given collector. A decoded body, or an empty
 * default message when the body is null, is wrapped with the toast, server time and sequence id. A
 * failed status or a decode error instead resumes the caller with an exception, and each companion
 * cancel handler ties coroutine cancellation to cancelling the network Job.
 */
package notify

import app.config.BuildConfig
import app.bridge.ClientApi
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shared log tag for every request, response and cancellation message in this file.
 */
private const val TAG = "PrivateRoom"

/**
 * Holds the per-session values each nested flow reads through its explicit service parameter;
 * defaultRoute is the CacheMode used whenever a flow is built with a null cacheMode.
 */
class PrivateRoomService(val appKey: String, val userToken: String, val defaultRoute: CacheMode, val sessionId: String) {
/**
 * One request per instance; the message is encoded inside collectTo, so calling collectTo twice
 * sends the request twice.
 */
class UpdateRoomInfoFlow(private val service: PrivateRoomService,private val message: UpdateRoomInfoRequest, private val cacheMode: CacheMode?, private val timeout: Int, private val requestId: Long?, private val priority: Priority, private val tag: String) {
suspend fun collectTo(collector: FlowCollector<Response2<UpdateRoomInfoResponse>>) {
  // Bridges the callback-based sendProtobuf into a suspension; the coroutine stays suspended until
  // the callback resumes it or it is cancelled.
  val resp = suspendCancellableCoroutine<Response2<UpdateRoomInfoResponse>> { cont ->
    if (BuildConfig.DEBUG) {
      NetLog.i(TAG, "UpdateRoomInfo requested: $message")
      // Debug builds only: records the request and response adapters under this session and method
      // name, pairing the method string with the types used to decode it.
      ProtoAdapterRegistry.register(service.sessionId, "PrivateRoom.UpdateRoomInfo", UpdateRoomInfoRequest.ADAPTER, UpdateRoomInfoResponse.ADAPTER)
    }
    // Throws IllegalStateException from inside the suspend block when no ClientApi implementation
    // is bound, so nothing is sent.
    val client: ClientApi = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java} interface")
    // The method string must match the one registered above; a null cacheMode falls back to the
    // service's defaultRoute, so passing null when defaultRoute is X sends with X.
    val job = client.sendProtobuf(service.appKey, service.userToken, cacheMode ?: service.defaultRoute,service.sessionId, "PrivateRoom.UpdateRoomInfo", timeout, message.encode(), requestId, priority, tag) {
      if (it.isSuccess()) {
        val resp = try {
          // A null body skips decoding and yields null, which is replaced below.
          it.body?.let { body -> UpdateRoomInfoResponse.ADAPTER.decode(body) }
        } catch (e: Exception) {
          // The decode failure reaches the suspended caller as the exception itself; returning
          // prevents a second resume, which a continuation rejects.
          cont.resumeWithException(e)
          return@sendProtobuf
        }
        // A null body becomes an empty UpdateRoomInfoResponse, so collectors always receive a
        // non-null message; the response is logged only after resuming.
        cont.resume(Response2(resp ?: UpdateRoomInfoResponse(), it.toast, it.serverTime, it.seqId))
        NetLog.i(TAG, "UpdateRoomInfo response: $resp")
      } else {
        NetLog.e(TAG, "UpdateRoomInfo response: $it")
        // A failed status carries every server field, including the raw body, into NetException so
        // callers can read the toast or code.
        cont.resumeWithException(NetException(it.status, it.code, it.message, it.detail, it.toast, it.body, it.seqId))
      }
    }
    // Registered once the Job exists, so cancelling the awaiting coroutine also cancels the
    // in-flight request.
    cont.invokeOnCancellation(UpdateRoomInfoCancelHandler(job))
  }
  // Emits after the suspension ends, once per collectTo call that resumes normally.
  collector.emit(resp)
}
}
/**
 * Cancellation callback for UpdateRoomInfoFlow; being a plain function type, it is passed directly
 * to invokeOnCancellation.
 */
class UpdateRoomInfoCancelHandler constructor(private val job: Job) : (Throwable?) -> Unit  {
  override fun invoke(cause: Throwable?) {
    NetLog.w(TAG, "UpdateRoomInfo was canceled")
    // Cancels the Job that sendProtobuf returned; the cause is not inspected.
    job.cancel()
  }
}
/**
 * Same request cycle as UpdateRoomInfoFlow, but the request message type is RoomFragment rather
 * than a dedicated request type.
 */
class AcceptFunGameFlow(private val service: PrivateRoomService,private val message: RoomFragment, private val cacheMode: CacheMode?, private val timeout: Int, private val requestId: Long?, private val priority: Priority, private val tag: String) {
suspend fun collectTo(collector: FlowCollector<Response2<AcceptFunGameResponse>>) {
  val resp = suspendCancellableCoroutine<Response2<AcceptFunGameResponse>> { cont ->
    if (BuildConfig.DEBUG) {
      NetLog.i(TAG, "AcceptFunGame requested: $message")
      // RoomFragment.ADAPTER is registered as the request adapter, matching the message type this
      // flow encodes.
      ProtoAdapterRegistry.register(service.sessionId, "PrivateRoom.AcceptFunGame", RoomFragment.ADAPTER, AcceptFunGameResponse.ADAPTER)
    }
    val client: ClientApi = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java} interface")
    val job = client.sendProtobuf(service.appKey, service.userToken, cacheMode ?: service.defaultRoute,service.sessionId, "PrivateRoom.AcceptFunGame", timeout, message.encode(), requestId, priority, tag) {
      if (it.isSuccess()) {
        val resp = try {
          it.body?.let { body -> AcceptFunGameResponse.ADAPTER.decode(body) }
        } catch (e: Exception) {
          cont.resumeWithException(e)
          return@sendProtobuf
        }
        // An empty AcceptFunGameResponse stands in for a missing body.
        cont.resume(Response2(resp ?: AcceptFunGameResponse(), it.toast, it.serverTime, it.seqId))
        NetLog.i(TAG, "AcceptFunGame response: $resp")
      } else {
        NetLog.e(TAG, "AcceptFunGame response: $it")
        cont.resumeWithException(NetException(it.status, it.code, it.message, it.detail, it.toast, it.body, it.seqId))
      }
    }
    cont.invokeOnCancellation(AcceptFunGameCancel(job))
  }
  collector.emit(resp)
}
}
/**
 * Cancels the AcceptFunGame network Job when its awaiting coroutine is cancelled.
 */
class AcceptFunGameCancel constructor(private val job: Job) : (Throwable?) -> Unit  {
  override fun invoke(cause: Throwable?) {
    NetLog.w(TAG, "AcceptFunGame was canceled")
    job.cancel()
  }
}
/**
 * Same request cycle for the AgoraReport method, encoding an AgoraReportReq.
 */
class AgoraReportFlow(private val service: PrivateRoomService,private val message: AgoraReportReq, private val cacheMode: CacheMode?, private val timeout: Int, private val requestId: Long?, private val priority: Priority, private val tag: String) {
suspend fun collectTo(collector: FlowCollector<Response2<AgoraReportResponse>>) {
  val resp = suspendCancellableCoroutine<Response2<AgoraReportResponse>> { cont ->
    if (BuildConfig.DEBUG) {
      NetLog.i(TAG, "AgoraReport requested: $message")
      ProtoAdapterRegistry.register(service.sessionId, "PrivateRoom.AgoraReport", AgoraReportReq.ADAPTER, AgoraReportResponse.ADAPTER)
    }
    val client: ClientApi = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java} interface")
    val job = client.sendProtobuf(service.appKey, service.userToken, cacheMode ?: service.defaultRoute,service.sessionId, "PrivateRoom.AgoraReport", timeout, message.encode(), requestId, priority, tag) {
      if (it.isSuccess()) {
        val resp = try {
          it.body?.let { body -> AgoraReportResponse.ADAPTER.decode(body) }
        } catch (e: Exception) {
          cont.resumeWithException(e)
          return@sendProtobuf
        }
        // An empty AgoraReportResponse stands in for a missing body.
        cont.resume(Response2(resp ?: AgoraReportResponse(), it.toast, it.serverTime, it.seqId))
        NetLog.i(TAG, "AgoraReport response: $resp")
      } else {
        NetLog.e(TAG, "AgoraReport response: $it")
        cont.resumeWithException(NetException(it.status, it.code, it.message, it.detail, it.toast, it.body, it.seqId))
      }
    }
    cont.invokeOnCancellation(AgoraReportCancel(job))
  }
  collector.emit(resp)
}
}
/**
 * Cancels the AgoraReport network Job when its awaiting coroutine is cancelled.
 */
class AgoraReportCancel constructor(private val job: Job) : (Throwable?) -> Unit  {
  override fun invoke(cause: Throwable?) {
    NetLog.w(TAG, "AgoraReport was canceled")
    job.cancel()
  }
}
/**
 * Sends a GetPriceSettingReq and decodes a GetPriceSettingRsp, matching the adapters registered for this
 * method name.
 */
class GetPriceSettingFlow(private val service: PrivateRoomService,private val message: GetPriceSettingReq, private val cacheMode: CacheMode?, private val timeout: Int, private val requestId: Long?, private val priority: Priority, private val tag: String) {
/**
 * Resumes with a GetPriceSettingRsp, or an empty one when the body is null; failures surface as
 * NetException or as the decode exception.
 */
suspend fun collectTo(collector: FlowCollector<Response2<GetPriceSettingRsp>>) {
  val resp = suspendCancellableCoroutine<Response2<GetPriceSettingRsp>> { cont ->
    if (BuildConfig.DEBUG) {
      NetLog.i(TAG, "GetPriceSetting requested: $message")
      ProtoAdapterRegistry.register(service.sessionId, "PrivateRoom.GetPriceSetting", GetPriceSettingReq.ADAPTER, GetPriceSettingRsp.ADAPTER)
    }
    val client: ClientApi = AppJoint.service<ClientApi>() ?: error("Need impl ${ClientApi::class.java} interface")
    // Uses the same method name string as the debug registration above.
    val job = client.sendProtobuf(service.appKey, service.userToken, cacheMode ?: service.defaultRoute,service.sessionId, "PrivateRoom.GetPriceSetting", timeout, message.encode(), requestId, priority, tag) {
      if (it.isSuccess()) {
        val resp = try {
          it.body?.let { body -> GetPriceSettingRsp.ADAPTER.decode(body) }
        } catch (e: Exception) {
          cont.resumeWithException(e)
          return@sendProtobuf
        }
        cont.resume(Response2(resp ?: GetPriceSettingRsp(), it.toast, it.serverTime, it.seqId))
        NetLog.i(TAG, "GetPriceSetting response: $resp")
      } else {
        NetLog.e(TAG, "GetPriceSetting response: $it")
        cont.resumeWithException(NetException(it.status, it.code, it.message, it.detail, it.toast, it.body, it.seqId))
      }
    }
    cont.invokeOnCancellation(GetPriceSettingCancel(job))
  }
  collector.emit(resp)
}
}
/**
 * Cancellation callback attached after GetPriceSettingFlow's request Job is created.
 */
class GetPriceSettingCancel constructor(private val job: Job) : (Throwable?) -> Unit  {
  override fun invoke(cause: Throwable?) {
    NetLog.w(TAG, "GetPriceSetting was canceled")
    // Stops the in-flight GetPriceSetting request; the continuation itself is already cancelled by
    // the coroutine machinery.
    job.cancel()
  }
}
}
