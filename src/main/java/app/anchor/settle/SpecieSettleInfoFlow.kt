/*
 * Turns one callback-based protobuf call into a cold Flow that emits a single Response2<RoomInfo2>
 * per collection. Each collection looks up ClientApi through AppJoint and sends the encoded
 * request. It then suspends until the callback resumes it with the decoded body or a NetException.
 * Cancelling the collector cancels the job returned by sendProtobuf.
 */
package app.anchor.settle

import app.bridge.ClientApi
import app.bridge.sendProtobuf
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Response2 as NetResponse
import app.net2.Priority
import net.sydalor.Response2
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import app.crypto.MediaHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SpecieSettleInfoFlow(
	val sessionKey: String,
	val appId: String,
	val deviceId: String,
	val endpoint: CacheMode,
) : SpecieSettleService {

	/**
	 * A non-null endpoint argument overrides the constructor's endpoint for this call only.
	 */
	override fun fetchSpecieSettleInfo(
		request: GetSpecieSettleInfoReq,
		option: Int,
		endpoint: CacheMode?,
		timeout: Long?,
		priority: Priority?,
		netTag: String?,
	): Flow<Response2<RoomInfo2>> = flow {

		// The flow emits exactly once and then completes, so every new collector sends a fresh
		// request.
		return@flow emit(
			suspendCancellableCoroutine { continuation ->

				if (MediaHelper.loading) {
					NetLog.info("Anchor", "GetSpecieSettleInfo requested: $request")

					// Adapters for this method are registered only when MediaHelper.loading is on.
					ProtoAdapterRegistry.register(sessionKey, "Anchor.GetSpecieSettleInfo", GetSpecieSettleInfoReq.ADAPTER, RoomInfo2.ADAPTER)
				}

				// If no ClientApi is registered, this throws while the flow is being collected,
				// and the collector receives the IllegalStateException.
				val clientApi = AppJoint.instance.service(ClientApi::class.java)
					?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

				val jobKey = clientApi.sendProtobuf(appId, deviceId, endpoint ?: this@SpecieSettleInfoFlow.endpoint, sessionKey, "Anchor.GetSpecieSettleInfo", option, request.encode(), timeout, priority, netTag) { response: NetResponse ->
					if (response.isSuccess) {
						val body: RoomInfo2? = try {
							response.body?.let { body ->
								RoomInfo2.ADAPTER.decode(body)
							}
						} catch (e: Exception) {
							continuation.resumeWithException(e)
							// Returning early after resuming with the decode error keeps the
							// continuation from being resumed a second time at the next step.
							return@sendProtobuf
						}
						// A successful response with a null body still yields an empty RoomInfo2()
						// rather than a null.
						continuation.resume(Response2(body ?: RoomInfo2(), response.toast, response.serverTime, response.seqId))
						NetLog.info("Anchor", "GetSpecieSettleInfo response: $body")
					} else {
						NetLog.error("Anchor", "GetSpecieSettleInfo response: $response")
						// NetException carries both the transport codes and the server codes so
						// callers can tell the two failure kinds apart.
						continuation.resumeWithException(
							NetException(response.netCode, response.netMessage, response.code, response.message, response.toast, response.body, response.seqId)
						)
					}
				}

				// 监听协程取消事件

				continuation.invokeOnCancellation {
					NetLog.warn("Anchor", "GetSpecieSettleInfo was canceled")
					// This stops the pending network job, so its callback should not resume a
					// continuation that is already cancelled.
					jobKey.cancel()
				}
			}
		)
	}

}
