/*
 * Wraps three Activity RPCs as cold Kotlin flows, each of which emits one decoded response. Each
 * method suspends in a cancellable coroutine, encodes the request and passes it to
 * ClientApi.ProtobufHelper.sendProtobuf with a callback. That callback resumes the coroutine with
 * either a Response2 or an exception. A per-call requestMeta overrides the instance default, and
 * cancelling the collector cancels the network call through the handle that sendProtobuf returns.
 * The three methods follow the same steps and differ only in RPC name and message types.
 */
package activity

import app.net2.Response2 as NetResponse
import app.bridge.ClientApi
import app.crypto.MediaHelper
import app.log2.NetLog
import app.net2.CacheMode
import app.net2.Priority
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.wire.publish.NetException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ProtoAdapterRegistry
import net.sydalor.Response2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor values act as defaults for every call: host and appKey are always sent, and
 * requestMeta is used only when a call passes null.
 */
class ActivityFlowApi(private val clientId: String, private val host: String, private val appKey: String, 
                      private val requestMeta: CacheMode?) : RemoteService {
                      
    /**
     * Nothing is sent until the flow is collected, and each collection sends a fresh
     * "Activity.ListActivityRedirect" request and then emits exactly one value or throws.
     */
    override fun getProfiles(request: ListActivityRedirectReq, timeout: Int, requestMeta: CacheMode?, retries: Long?, priority: Priority?, host: String?) = 
        flow<Response2<ListActivityRedirectRsp>> {
            // Turns the callback API into a suspend call; the coroutine stays suspended until the
            // callback resumes it or the collector is cancelled.
            val result = suspendCancellableCoroutine<Response2<ListActivityRedirectRsp>> { continuation ->
                if (MediaHelper.loading) {
                    NetLog.info("Activity", "ListActivityRedirect requested: $request")
                    ProtoAdapterRegistry.register(clientId, "Activity.ListActivityRedirect", ListActivityRedirectReq.ADAPTER, ListActivityRedirectRsp.ADAPTER)
                }

                // Throws IllegalStateException before any network work if AppJoint has no
                // ClientApi implementation registered.
                val requestContext = AppJoint.instance.service(ClientApi::class.java)
                    ?: error(StringHelper.appendClassName(ClientApi::class.java, StringBuilder("Need impl "), " interface"))
                val bodyResponse = request.encode()
                // The instance host is passed alongside the per-call host argument, which shadows
                // it inside this method; requestMeta falls back to the constructor value when
                // null.
                val callId = ClientApi.ProtobufHelper.sendProtobuf(requestContext,
                    this@ActivityFlowApi.host, appKey, requestMeta ?: this@ActivityFlowApi.requestMeta, clientId, "Activity.ListActivityRedirect",
                    timeout, bodyResponse, retries, priority, host
                ) { it: NetResponse ->
                    if (it.isSuccess) {
                        val responseBody = it.body
                        // A decode failure resumes the coroutine with the exception and returns
                        // from the callback, so the resume below never runs a second time.
                        val parsed = try {
                            if (responseBody != null) {
                                ListActivityRedirectRsp.ADAPTER.decode(responseBody)
                            } else {
                                // A successful reply with no body is treated as an empty message,
                                // not as an error.
                                null
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                            return@sendProtobuf
                        }
                        // For example, a successful reply with a null body yields
                        // Response2(ListActivityRedirectRsp(), toast, serverTime, seqId), which
                        // keeps the server metadata.
                        continuation.resume(Response2(parsed ?: ListActivityRedirectRsp(), it.toast, it.serverTime, it.seqId))
                        NetLog.info("Activity", "ListActivityRedirect response: $parsed")
                    } else {
                        NetLog.error("Activity", "ListActivityRedirect response: $it")
                        // Any non-success reply becomes a NetException that carries both the
                        // network-level and server-level codes and messages, plus toast, raw body
                        // and seqId.
                        StringHelper.resumeWithError(NetException(it.netCode, it.netMessage, it.code, it.message, it.toast, it.body, it.seqId), continuation)
                    }
                }

                // Registered after sending so that callId exists; cancelling the collecting
                // coroutine cancels that in-flight call.
                continuation.invokeOnCancellation {
                    NetLog.warn("Activity", "ListActivityRedirect was canceled")
                    callId.cancel(null)
                }
            }
            // Emits the single result, after which the flow completes.
            this.emit(result)
        }

    /**
     * Follows the same steps as getProfiles, but for "Activity.GetHomePagePLAction" with the
     * GetHomePagePLAction message types.
     */
    override fun getMembers(request: GetHomePagePLActionReq, timeout: Int, requestMeta: CacheMode?, retries: Long?, priority: Priority?, host: String?) = 
        flow<Response2<GetHomePagePLActionRsp>> {
            val result = suspendCancellableCoroutine<Response2<GetHomePagePLActionRsp>> { continuation ->
                if (MediaHelper.loading) {
                    NetLog.info("Activity", "GetHomePagePLAction requested: $request")
                    ProtoAdapterRegistry.register(clientId, "Activity.GetHomePagePLAction", GetHomePagePLActionReq.ADAPTER, GetHomePagePLActionRsp.ADAPTER)
                }

                val requestContext = AppJoint.instance.service(ClientApi::class.java)
                    ?: error(StringHelper.appendClassName(ClientApi::class.java, StringBuilder("Need impl "), " interface"))
                val bodyResponse = request.encode()
                val callId = ClientApi.ProtobufHelper.sendProtobuf(requestContext,
                    this@ActivityFlowApi.host, appKey, requestMeta ?: this@ActivityFlowApi.requestMeta, clientId, "Activity.GetHomePagePLAction",
                    timeout, bodyResponse, retries, priority, host
                ) { it: NetResponse ->
                    if (it.isSuccess) {
                        val responseBody = it.body
                        val parsed = try {
                            if (responseBody != null) {
                                GetHomePagePLActionRsp.ADAPTER.decode(responseBody)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            // Resuming with the decode exception and returning keeps the coroutine
                            // from being resumed twice.
                            continuation.resumeWithException(e)
                            return@sendProtobuf
                        }
                        // A null body on success gives a default GetHomePagePLActionRsp() instead
                        // of failing.
                        continuation.resume(Response2(parsed ?: GetHomePagePLActionRsp(), it.toast, it.serverTime, it.seqId))
                        NetLog.info("Activity", "GetHomePagePLAction response: $parsed")
                    } else {
                        NetLog.error("Activity", "GetHomePagePLAction response: $it")
                        StringHelper.resumeWithError(NetException(it.netCode, it.netMessage, it.code, it.message, it.toast, it.body, it.seqId), continuation)
                    }
                }

                // Cancelling the collector cancels the pending GetHomePagePLAction call.
                continuation.invokeOnCancellation {
                    NetLog.warn("Activity", "GetHomePagePLAction was canceled")
                    callId.cancel(null)
                }
            }
            this.emit(result)
        }

    /**
     * Follows the same steps as getProfiles, but for "Activity.GetLowPriceFirstChargeGift" with
     * the GetLowPriceFirstChargeGift message types.
     */
    override fun getHistory(request: GetLowPriceFirstChargeGiftReq, timeout: Int, requestMeta: CacheMode?, retries: Long?, priority: Priority?, host: String?) = 
        flow<Response2<GetLowPriceFirstChargeGiftRsp>> {
            val result = suspendCancellableCoroutine<Response2<GetLowPriceFirstChargeGiftRsp>> { continuation ->
                if (MediaHelper.loading) {
                    NetLog.info("Activity", "GetLowPriceFirstChargeGift requested: $request")
                    ProtoAdapterRegistry.register(clientId, "Activity.GetLowPriceFirstChargeGift", GetLowPriceFirstChargeGiftReq.ADAPTER, GetLowPriceFirstChargeGiftRsp.ADAPTER)
                }

                val requestContext = AppJoint.instance.service(ClientApi::class.java)
                    ?: error(StringHelper.appendClassName(ClientApi::class.java, StringBuilder("Need impl "), " interface"))
                val bodyResponse = request.encode()
                val callId = ClientApi.ProtobufHelper.sendProtobuf(requestContext,
                    this@ActivityFlowApi.host, appKey, requestMeta ?: this@ActivityFlowApi.requestMeta, clientId, "Activity.GetLowPriceFirstChargeGift",
                    timeout, bodyResponse, retries, priority, host
                ) { it: NetResponse ->
                    if (it.isSuccess) {
                        val responseBody = it.body
                        val parsed = try {
                            if (responseBody != null) {
                                GetLowPriceFirstChargeGiftRsp.ADAPTER.decode(responseBody)
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            // A decode failure surfaces to the collector as the thrown exception,
                            // and no Response2 is emitted.
                            continuation.resumeWithException(e)
                            return@sendProtobuf
                        }
                        // A missing body becomes GetLowPriceFirstChargeGiftRsp(), so the collector
                        // always receives a non-null message on success.
                        continuation.resume(Response2(parsed ?: GetLowPriceFirstChargeGiftRsp(), it.toast, it.serverTime, it.seqId))
                        NetLog.info("Activity", "GetLowPriceFirstChargeGift response: $parsed")
                    } else {
                        NetLog.error("Activity", "GetLowPriceFirstChargeGift response: $it")
                        // A server or network failure surfaces as a NetException built from the
                        // reply's fields.
                        StringHelper.resumeWithError(NetException(it.netCode, it.netMessage, it.code, it.message, it.toast, it.body, it.seqId), continuation)
                    }
                }

                continuation.invokeOnCancellation {
                    NetLog.warn("Activity", "GetLowPriceFirstChargeGift was canceled")
                    // Cancels the in-flight request when the collecting coroutine is cancelled.
                    callId.cancel(null)
                }
            }
            // Emitted only after the callback has resumed the coroutine, so this flow produces at
            // most one value.
            this.emit(result)
        }
}
