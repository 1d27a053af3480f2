/*
 * Wraps a prepared body in a cproxy SendHTTP call, sends it through the network manager's batch
 * service, and delivers the unwrapped reply to a callback. invoke gets a timestamp from the batch
 * service, builds metadata and common info, picks the timeout and token, then suspends on
 * sendBatch. The result goes to SendHttpCallback on the IO or Main dispatcher. SendHttpCallback
 * decodes the SendHTTPRsp envelope according to the content type and hands back a copy whose body
 * is the inner body.
 */
package app.sendhttp

import app.net2.CacheMode
import app.net2.ContentType
import app.net2.Priority
import app.net2.Response2
import app.prefs6.RequestBuilder
import com.meldedor.lib.cproxy.SendHTTPRsp
import com.meldedor.lib.scommon.CompressType
import com.meldedor.lib.scommon.RPCReason
import json.wire.WireJson
import kotlinx.coroutines.withContext

internal class SendHttpRequest(
    private val networkManager: NetworkManager,
    private val compressType: CompressType,
    private val rpcReason: RPCReason,
    private val sessionId: String,
    private val timeout: Long?,
    private val businessId: String,
    private val functionName: String,
    private val cacheMode: CacheMode,
    private val body: ByteArray,
    private val contentType: ContentType,
    private val priority: Priority,
    private val useIODispatcher: Boolean,
    private val callback: (Response2) -> Unit

) {

    suspend operator fun invoke() {
        val batchService = networkManager.batchService
        // This one timestamp is used both as the metadata seqId and as the first sendBatch
        // argument.
        val timestamp = batchService.getTimestamp()
        // 创建 cproxy.SendHTTP 请求的元数据
        val metadata = RequestBuilder.buildRequest(
            seqId = timestamp,
            service = "api.gateway.cproxy",
            method = "CProxy.SendHTTP",
            compressType = compressType,
            rpcReason = rpcReason,
            sessionId = sessionId,
            encryptKey = null
        )

        val commInfo = RequestBuilder.buildCommonInfo(
            ctx = networkManager.context,
            config = networkManager.config
        )

        // An explicit timeout overrides config.timeoutMs; null falls back to the config value.
        val responseTimeoutMs = timeout ?: networkManager.config.timeoutMs
        // The token is null when no paramProvider is configured.
        val token = networkManager.config.paramProvider?.getToken()

        val rsp = batchService.sendBatch(
            timestamp,
            responseTimeoutMs,
            businessId,
            functionName,
            cacheMode,
            token,
            commInfo,
            metadata,
            body,
            contentType,
            priority
        )

        // useIODispatcher decides whether the callback runs on IO or on Main.
        withContext(if (useIODispatcher) kotlinx.coroutines.Dispatchers.IO else kotlinx.coroutines.Dispatchers.Main) {
            SendHttpCallback(
                response = rsp,
                onResult = callback,
                contentType = contentType
            )()
        }
    }


    class SendHttpCallback (
        private val response: Response2,
        private val onResult: (Response2) -> Unit,
        private val contentType: ContentType
    ) {

        /**
         * Failed responses reach onResult untouched. Successful ones have their body replaced by
         * the inner SendHTTPRsp body.
         */
        operator fun invoke() {

            // 失败时直接回调 onResult
            if (!response.isSuccess) {
                onResult(response)
                return
            }

            val body = response.body
            if (body != null) {
                val sendHTTPRsp = when (contentType) {
                    ContentType.PROTOBUF -> SendHTTPRsp.ADAPTER.decode(body)
                    // The JSON body is decoded as UTF-8 text before parsing. The cast throws if
                    // the parsed message is not a SendHTTPRsp.
                    ContentType.JSON -> WireJson.parseMessage(SendHTTPRsp::class.java, body.decodeToString()) as SendHTTPRsp
                }

                // All fields of the response except the body are kept.
                onResult(response.copy(body = sendHTTPRsp.body.toByteArray()))
            } else {
                // A successful response with no body is delivered with a null body.
                onResult(response.copy(body = null))
            }
        }

    }

}
