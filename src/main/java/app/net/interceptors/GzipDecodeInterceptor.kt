/*
 * Requests gzip for every call and decompresses the body of successful gzip responses itself. The
 * result is a plain-text response without the Content-Encoding header. The whole body is read into
 * memory first. If decompression fails, bodyString stays null, and the fallback branch rebuilds
 * the response from the raw bytes.
 */
package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

class GzipDecodeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Replaces any Accept-Encoding value the caller set with gzip.
        var response: Response = chain.proceed(
            chain.request().newBuilder().header("Accept-Encoding", "gzip").build()
        )
        if (response.isSuccessful) {
            val encoding = response.header("Content-Encoding")
            if ("gzip".equals(encoding, ignoreCase = true)) {
                val responseBody = response.body
                // bytes() consumes the body, so every branch below that keeps this response must
                // attach a new body built from these bytes or their decoded text.
                val bytes = responseBody?.bytes()
                var bodyString: String? = null
                if (bytes != null && bytes.isNotEmpty()) {

                    val out = ByteArrayOutputStream()
                    val `in` = ByteArrayInputStream(bytes)
                    var gzip: GZIPInputStream? = null
                    try {
                        gzip = GZIPInputStream(`in`)
                        val buffer = ByteArray(256)
                        var len: Int
                        // read returns -1 at the end of the stream, and each pass copies up to 256
                        // decompressed bytes.
                        while (gzip.read(buffer).also { len = it } >= 0) {
                            out.write(buffer, 0, len)
                        }
                        gzip.close()
                        // The text is always decoded as UTF-8, whatever charset the Content-Type
                        // names.
                        bodyString = out.toString("UTF-8")
                    } catch (e: IOException) {
                        try {
                            gzip?.close()
                        } catch (ignored: IOException) {
                        }
                        try {
                            `in`.close()
                        } catch (ignored: IOException) {
                        }
                        try {
                            out.close()
                        } catch (ignored: IOException) {
                        }
                    }

                }
                // When decoding gives nothing or only whitespace, the response is returned
                // unchanged, Content-Encoding included (its body, already read, is put back).
                if (bodyString != null && !bodyString.isBlank()) {
                    // The original content type is kept, and only Content-Encoding is removed,
                    // since the body is no longer compressed.
                    response =
                        response.newBuilder().body(bodyString.toResponseBody(response.body?.contentType())).removeHeader("Content-Encoding").build()
                } else if (bytes != null) {
                    response = response.newBuilder().body(bytes.toResponseBody(response.body?.contentType())).build()
                }
            }
        }
        return response
    }
}
