/*
 * Times each call from sending until the response arrives and reports the duration with the URL
 * path to RequestStatsLogger. Each report is classified by HTTP success and, for successful calls,
 * by the JSON status field of the body.
 */
package app.net.interceptors

import app.handler2.RequestStatsLogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

class TimingLogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.currentTimeMillis()
        val request = chain.request()
        var response: Response = chain.proceed(request)
        // endTime is taken before the body is read, so the time spent reading the body is not
        // counted.
        val endTime = System.currentTimeMillis()
        val duration = endTime - startTime
        if (response.isSuccessful) {
            var content: String? = null
            try {
                // string() consumes the body, so the response is rebuilt below with the same text.
                content = response.body?.string()
                val json = JSONObject(content ?: "")
                // Only a status of "1" counts as success, and a missing field defaults to "0". For
                // example, {"status":1} reads as "1" and succeeds, while {} fails.
                val state = json.optString("status", "0")
                val isSuccess = "1" == state
                RequestStatsLogger.record(request.url.encodedPath, isSuccess, !isSuccess, null, duration)
                response = response.newBuilder().body(content?.toResponseBody(response.body?.contentType())).build()
            } catch (e: Exception) {
                // Bodies that are not JSON or cannot be read are reported with the first argument
                // null and the third true.
                RequestStatsLogger.record(request.url.encodedPath, null, true, null, duration)
                // the body was already read, so hand it back to the caller
                content?.let {
                    response = response.newBuilder().body(it.toResponseBody(response.body?.contentType())).build()
                }
            }
        } else {
            // Calls that fail at the HTTP level set only the fourth argument, and their body is
            // left unread.
            RequestStatsLogger.record(request.url.encodedPath, null, null, true, duration)
        }
        return response
    }
}
