/*
 * Wraps two FreeCard protobuf calls as cold flows, each emitting one Response2 per collection.
 * Each call encodes its request, looks up a ClientApi service through AppJoint, and passes the
 * bytes to ClientApi.ProtobufHelper.sendProtobuf along with the constructor's appKey, baseUrl and
 * path. suspendCancellableCoroutine bridges the callback reply. A successful reply is decoded and
 * wrapped with toast, server time and seqId, and a failed one resumes with a NetException.
 * Cancelling the collecting coroutine cancels the handle returned by sendProtobuf.
 */
package freecard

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

/**
 * Both calls share the four constructor values; fallbackEndpoint is the CacheMode sent whenever a
 * caller passes null for cacheMode.
 */
internal class FreeCardSource(
    private val appKey: String,
    private val baseUrl: String,
    private val path: String,
    private val fallbackEndpoint: CacheMode,
) : FreeCardApi {
    /**
     * Because the body runs inside flow, each collect sends a fresh request; the flow emits once
     * and completes, or throws the decode error or NetException to the collector.
     */
    override fun getFreeCardInfo(
        request: GetFreeCardInfoReq,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        priority: Priority,
        tag: String?,
    ): Flow<Response2<GetFreeCardInfoRsp>> = flow {
        // Suspends until the callback resumes the continuation once, either with a value or with
        // an exception.
        val result: Response2<GetFreeCardInfoRsp> = suspendCancellableCoroutine { continuation ->
            if (MediaHelper.loading) {
                NetLog.info("FreeCard", "GetFreeCardInfo requested: $request")
                ProtoAdapterRegistry.register(appKey, "FreeCard.GetFreeCardInfo", GetFreeCardInfoReq.ADAPTER, GetFreeCardInfoRsp.ADAPTER)
            }
            // When no ClientApi implementation is found, this throws IllegalStateException inside
            // the flow, and nothing is sent.
            val service: ClientApi = AppJoint.instance.getService(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java.name} interface")
            // Shadows the message parameter, so from here request is the encoded form handed to
            // sendProtobuf.
            val request = request.encode()
            val handle = with(service) {
                // For example, with cacheMode = null the request goes out with fallbackEndpoint;
                // retryCount, timeout, priority and tag pass through unchanged.
                ClientApi.ProtobufHelper.sendProtobuf(service, baseUrl,
                    path,
                    cacheMode ?: fallbackEndpoint,
                    appKey,
                    "FreeCard.GetFreeCardInfo",
                    retryCount,
                    request,
                    timeout,
                    priority,
                    tag
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        // A successful reply with a null body is not an error: decoded stays null
                        // and the caller gets a default GetFreeCardInfoRsp().
                        val decoded = try {
                            response.body?.let {
                                GetFreeCardInfoRsp.ADAPTER.decode(
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            // Returning here keeps the success path from also calling resume after
                            // resumeWithException, which would resume the continuation twice.
                            return@sendProtobuf
                        }
                        continuation.resume(
                            Response2<GetFreeCardInfoRsp>(
                                decoded ?: GetFreeCardInfoRsp(),
                                response.toast,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        // This is logged after resume, so the collector may already be handling
                        // the result when it runs.
                        NetLog.info("FreeCard", "GetFreeCardInfo response: $decoded")
                    } else {
                        NetLog.error("FreeCard", "GetFreeCardInfo response: $response")
                        // Copies the transport code and message, the server code and message,
                        // toast, raw body and seqId so the collector can inspect the failure.
                        continuation.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId,
                            )
                        )
                    }
                }
            }
            // This is registered after sendProtobuf returns, because the handle needed to stop the
            // in-flight request only exists from this point.
            continuation.invokeOnCancellation {
                NetLog.warn("FreeCard", "GetFreeCardInfo was canceled")
                handle.cancel()
            }
        }
        emit(result)
    }

    override fun reportFreeCardOperator(
        request: ReportFreeCardOperatorReq,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeout: Long?,
        priority: Priority,
        tag: String?,
    ): Flow<Response2<ReportFreeCardOperatorRsp>> = flow {
        // Same flow as getFreeCardInfo, with ReportFreeCardOperatorReq as the request and
        // ReportFreeCardOperatorRsp as the reply.
        val result: Response2<ReportFreeCardOperatorRsp> = suspendCancellableCoroutine { continuation ->
            if (MediaHelper.loading) {
                NetLog.info("FreeCard", "ReportFreeCardOperator requested: $request")
                // Uses the same method-name string as the sendProtobuf call below.
                ProtoAdapterRegistry.register(
                    appKey,
                    "FreeCard.ReportFreeCardOperator",
                    ReportFreeCardOperatorReq.ADAPTER,
                    ReportFreeCardOperatorRsp.ADAPTER
                )
            }
            val service: ClientApi = AppJoint.instance.getService(ClientApi::class.java)
                ?: error("Need impl ${ClientApi::class.java.name} interface")
            val request = request.encode()
            val handle = with(service) {
                ClientApi.ProtobufHelper.sendProtobuf(service, baseUrl,
                    path,
                    cacheMode ?: fallbackEndpoint,
                    appKey,
                    "FreeCard.ReportFreeCardOperator",
                    retryCount,
                    request,
                    timeout,
                    priority,
                    tag
                ) { response: NetResponse ->
                    if (response.isSuccess) {
                        val decoded = try {
                            // A decode failure resumes with the exception and returns, so the
                            // Response2 below is never built.
                            response.body?.let { ReportFreeCardOperatorRsp.ADAPTER.decode(it) }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@sendProtobuf
                        }
                        continuation.resume(
                            Response2<ReportFreeCardOperatorRsp>(
                                decoded ?: ReportFreeCardOperatorRsp(),
                                response.toast,
                                response.serverTime,
                                response.seqId
                            )
                        )
                        NetLog.info("FreeCard", "ReportFreeCardOperator response: $decoded")
                    } else {
                        NetLog.error("FreeCard", "ReportFreeCardOperator response: $response")
                        continuation.resumeWithException(
                            NetException(
                                code = response.netCode,
                                netMessage = response.netMessage,
                                responseCode = response.code,
                                responseMessage = response.message,
                                toastInfo = response.toast,
                                body = response.body,
                                seqId = response.seqId,
                            )
                        )
                    }
                }
            }
            // Cancelling the collector cancels the pending request through its handle, as in
            // getFreeCardInfo.
            continuation.invokeOnCancellation {
                NetLog.warn("FreeCard", "ReportFreeCardOperator was canceled")
                handle.cancel()
            }
        }
        emit(result)
    }
}
