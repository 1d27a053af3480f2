package app.fee

import app.bridge.ClientApi
import app.bridge.sendProtobuf
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import app.net2.Response2 as NetResponse
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.Response2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The fee service's client over ClientApi, built like SpecieSettleInfoFlow (service name, HTTP
 * and WebSocket URIs, cache mode). The reply body is not decoded: callers only confirm the call.
 */
open class RoomFeeServiceClient(
	val sessionKey: String,
	val appId: String,
	val deviceId: String,
	val endpoint: CacheMode,
) : RoomFeeService {

	override fun charge(
		request: ChargeRequest,
		option: Int,
		cacheMode: CacheMode?,
		timeout: Long?,
		priority: Priority?,
		tag: String?,
	): Flow<Response2<Unit>> = flow {
		emit(
			suspendCancellableCoroutine { continuation ->
				val clientApi = AppJoint.instance.service(ClientApi::class.java)
					?: throw IllegalStateException("Need impl ${ClientApi::class.java.simpleName} interface")

				val job = clientApi.sendProtobuf(appId, deviceId, cacheMode ?: endpoint, sessionKey, CHARGE_METHOD, option, request.encode(), timeout, priority, tag) { response: NetResponse ->
					if (response.isSuccess) {
						continuation.resume(Response2(Unit, response.toast, response.serverTime, response.seqId))
					} else {
						NetLog.error("Fee", "Charge response: $response")
						continuation.resumeWithException(
							NetException(response.netCode, response.netMessage, response.code, response.message, response.toast, response.body, response.seqId)
						)
					}
				}
				continuation.invokeOnCancellation {
					job.cancel()
				}
			}
		)
	}

	companion object {
		/** The charge call's method name: not shown by any caller or neighbour, so empty (GUESS). */
		const val CHARGE_METHOD = ""
	}
}
