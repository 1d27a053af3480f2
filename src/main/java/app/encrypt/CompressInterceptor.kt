/*
 * Gzips request bodies larger than 1024 bytes before passing them down the chain, and gunzips
 * response bodies marked GZIP before returning them up. The request's control is stamped with the
 * chosen compression type first, and the body is replaced only after compression succeeds. A
 * compression failure returns before anything is sent, and a decompression failure replaces the
 * server's reply; both return an error Response2 that carries the request's seqId.
 */
package app.encrypt

import app.domain.InterceptorChain
import app.log2.NetLog
import app.net2.Response2
import app.net2.SuspendAction
import app.util6.CommonUtils
import com.meldedor.lib.scommon.CompressType
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

// ====================================
// 压缩拦截器
// ====================================
class CompressInterceptor : SuspendAction {
    override suspend operator fun invoke(chain: InterceptorChain): Response2 {
        val original = chain.request
        // Strictly greater than: a 1024-byte body is sent as is and a 1025-byte one is compressed.
        // A null body counts as size 0 and is never compressed.
        val isCompress = (original.body?.size ?: 0) > 1024
        // The request's control takes the compression type before compressing, so it already says
        // GZIP if compression then fails.
        val request = original.copy(
            requestControl = original.requestControl.copy(
                compressType = if (isCompress) CompressType.COMPRESS_TYPE_GZIP else CompressType.COMPRESS_TYPE_NONE
            )
        )

        NetLog.debug("CompressInterceptor", "request data gzip? $isCompress")

        // 1️⃣  压缩请求
        val compressedBody = if (isCompress) {
            request.body?.let {
                val outputStream = ByteArrayOutputStream()
                val compressed = try {
                    val gzipStream = GZIPOutputStream(outputStream)
                    gzipStream.write(it)
                    // Closing finishes the gzip stream and writes its trailer into outputStream,
                    // so toByteArray must come after it.
                    gzipStream.close()
                    outputStream.toByteArray()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                compressed ?: run {
                    val body = CommonUtils.base64Encode(it)
                    NetLog.error("CompressInterceptor", "request data compress fail! body:${body}")
                    // let and run are inline, so this return leaves invoke itself and chain.invoke
                    // is never reached.
                    return Response2(
                        100004,
                        "request data compress fail!",
                        seqId = request.requestControl.seqId
                    )
                }
            }
        } else null
        // A compressed request always has a non-null body and a failure has already returned, so
        // compressedBody is null only when no compression was wanted.
        val newReq = if (compressedBody != null) request.copy(body = compressedBody) else request

        // 2️⃣  发送请求 & 3️⃣ 收到正常响应
        val resp = chain.invoke(newReq)
        // A GZIP response with a null body falls through and is returned unchanged, still marked
        // GZIP.
        if (resp.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            // 4️⃣  对响应解压
            resp.body?.let { body ->
                val plainResponseBytes = utils.CommonUtils.decompressGzip(body)
                if (plainResponseBytes == null) {
                    val res = CommonUtils.base64Encode(body)
                    NetLog.error("CompressInterceptor", "response data decompress fail! body:$res")
                    return Response2(
                        100005,
                        "response data decompress fail!",
                        seqId = request.requestControl.seqId
                    )
                }
                return resp.copy(body = plainResponseBytes, compressType = CompressType.COMPRESS_TYPE_NONE)
            }
        }
        return resp
    }
}
