/*
 * Wraps the single protobuf request "AppFeature.ReportBussVerc" as a cold Flow that emits one
 * typed response. streamEvents suspends on a cancellable coroutine and sends the encoded request
 * through the ClientApi that AppJoint supplies. The send callback then resumes the coroutine with
 * either a decoded Response2 or a NetException. Cancelling the collecting coroutine cancels the
 * underlying call.
 */
package app.appfeature

import app.bridge.ClientApi
import app.bridge.sendProtobuf
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import app.crypto.MediaHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the settings reused on every send; defaultScene is the cache mode used when a call passes
 * a null cacheMode.
 */
class ReportBussVercClient(
    val appId: String,
    val channel: String,
    val token: String,
    val defaultScene: CacheMode,
) : StreamService {
    override fun streamEvents(
        request: ReportBussVercReq,
        qosLevel: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        priority: Priority,
        tag: String?,
    ): Flow<Response2<ReportBussVercRsp>> = flow {
        // Each collection of the flow performs a new send, so collecting twice sends the request
        // twice.
        val call = suspendCancellableCoroutine<Response2<ReportBussVercRsp>> { cont ->
            if (MediaHelper.loading) {
                NetLog.info("AppFeature", "ReportBussVerc requested: $request")
                ProtoAdapterRegistry.register(
                    appId,
                    "AppFeature.ReportBussVerc",
                    ReportBussVercReq.ADAPTER,
                    ReportBussVercRsp.ADAPTER
                )
            }
            // With no ClientApi registered this throws before anything is sent, and the flow fails
            // with that exception.
            val clientApi = AppJoint.getService(ClientApi::class.java)
                ?: throw IllegalStateException("Need impl ${ClientApi::class.java.name} interface")
            val call = clientApi.sendProtobuf(
                channel = channel,
                token = token,
                cacheMode = cacheMode ?: defaultScene,
                appId = appId,
                type = "AppFeature.ReportBussVerc",
                qosLevel = qosLevel,
                bytes = request.encode(),
                timeout = timeout,
                priority = priority,
                tag = tag,
            ) { response ->
                if (response.isSuccess) {
                    // A decode failure resumes with that exception and returns early, so the
                    // resume below is never reached twice.
                    val retValue = try {
                        response.body?.let { body ->
                            ReportBussVercRsp.ADAPTER.decode(body)
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                        return@sendProtobuf
                    }
                    // A missing body becomes an empty ReportBussVercRsp, so a successful response
                    // always carries a non-null body.
                    cont.resume(
                        Response2(
                            body = retValue ?: ReportBussVercRsp(),
                            toast = response.toast,
                            serverTime = response.serverTime,
                            seqId = response.seqId,
                        )
                    )
                    NetLog.info("AppFeature", "ReportBussVerc response: $retValue")
                } else {
                    NetLog.error("AppFeature", "ReportBussVerc response: $response")
                    // A failed response carries its net and server codes, toast, body and seqId to
                    // the collector inside NetException.
                    cont.resumeWithException(
                        NetException(
                            code = response.netCode,
                            netMessage = response.netMessage,
                            responseCode = response.code,
                            responseMessage = response.message,
                            toastInfo = response.toast,
                            body = response.body,
                            seqId = response.seqId
                        )
                    )
                }
            }
            // Registered after the send so that cancelling the coroutine also cancels the returned
            // call.
            cont.invokeOnCancellation {
                NetLog.warn("AppFeature", "ReportBussVerc was canceled")
                call.cancel()
            }
        }
        emit(call)
    }
}
