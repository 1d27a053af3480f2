/*
 * Writes two info log entries around each call down the chain: one for the outgoing request before
 * it is sent, and one for the response after it returns, which is then passed up unchanged. Both
 * entries pick the URL by session mode, print the uid, mask the token and encode bodies as Base64.
 * If the chain throws, only the request entry is written.
 */
package app.encrypt

import app.domain.InterceptorChain
import app.log2.NetLog
import app.log2.TimestampFormatter
import app.net2.CacheMode
import app.net2.ContentType
import app.net2.Response2
import app.net2.SuspendAction
import app.net2.UserSession
import app.util6.CommonUtils
import org.json.JSONObject

// ====================================
// 日志拦截器
// ====================================
class LogInterceptor(
    private val userInfo: UserSession?
) : SuspendAction {
    override suspend operator fun invoke(chain: InterceptorChain): Response2 {
        val request = chain.request
        val bodyStr = if (request.body != null) CommonUtils.base64Encode(request.body) else ""
        // Persistent sessions log the persistent connection URL and every other mode logs the
        // inconstant one; the same value is reused in the response entry.
        val url = when (request.session) {
            CacheMode.PERSISTENT -> request.persistentConnectionUrl
            else -> request.inconstantConnectionUrl
        }
        NetLog.info("LogInterceptor", "network request：${TimestampFormatter.currentTimestamp()}" +
                                    "\nurl:$url " +
                                    "\nuid:${userInfo?.uid} " +
                                    "\ntoken:${userInfo?.token?.let { "***" }} " +
                                    "\ncontentType:${request.contentType} " +
                                    "\npubPara:${String(request.publicParams.encoder(request.publicParams, ContentType.JSON))} " +
                                    "\nbizMap:${request.publicParams.biz} " +
                                    "\nreqControl:${String(request.requestControl.encoder(request.requestControl,
                                        ContentType.JSON))} " +
                                    "\nreqBody:$bodyStr " +
                                    "\nrpcType:${request.session} " +
                                    "\nseqId:${request.requestControl.seqId} " +
                                    "\nsdkVer:1.4.1")

        val resp = chain.invoke(request)
        val respBodyStr = if (resp.body != null) CommonUtils.base64Encode(resp.body) else ""
        // Every response field is stored through toString, so a null value becomes the text null
        // rather than a missing key; method and seqId come from the request, not the response.
        val respControl = JSONObject().apply {
            put("netCode", resp.netCode.toString())
            put("netMessage", resp.netMessage.toString())
            put("code", resp.code.toString())
            put("message", resp.message.toString())
            put("encrypt", resp.encrypt.toString())
            put("compressType", resp.compressType.toString())
            put("serverTime", resp.serverTime.toString())
            put("method", request.requestControl.method)
            put("seqId", request.requestControl.seqId)
            // The toast entry is added only for a non-empty map; each pair becomes key:value
            // followed by a comma and a newline, so a map holding a=1 yields a:1, and then a
            // newline.
            if (resp.toast != null && resp.toast.isNotEmpty()) {
                val toastBuilder = StringBuilder()
                for ((key, value) in resp.toast) {
                    toastBuilder.append(key).append(":").append(value).append(",\n")
                }
                put("toast", toastBuilder.toString())
            }
        }
        NetLog.info("LogInterceptor", "network response：${if (resp.isSuccess) "✅" else "❌"} ${TimestampFormatter.currentTimestamp()}" +
                "\nurl:$url " +
                "\nuid:${userInfo?.uid} " +
                "\ntoken:${userInfo?.token?.let { "***" }} " +
                "\ncontentType:${request.contentType} " +
                "\nrspControl:$respControl " +
                "\nnetCode:${resp.netCode} " +
                "\nnetMessage:${resp.netMessage} " +
                "\nreqBody:$respBodyStr " +
                "\nrpcType:${request.session}" +
                "\nsdkVer:1.4.1")
        return resp
    }
}
