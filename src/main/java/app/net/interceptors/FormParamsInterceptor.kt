/*
 * Adds the shared session parameters from NetworkParams.buildSessionParams to POST requests with
 * form bodies, together with the request's own fields, and sends every other request unchanged.
 */
package app.net.interceptors

import app.network.params.NetworkParams
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class FormParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if ("POST" == request.method && request.body is FormBody) {
            val params = NetworkParams.buildSessionParams()

            val body = request.body as FormBody
            val builder = FormBody.Builder(body.contentType().charset())
            for (i in 0 until body.size) {
                // Form fields are written into the session map after it is built, so a form field
                // with the same name replaces the shared value.
                params[body.name(i)] = body.value(i)
            }
            for ((key, value) in params) {
                // Blank names and null values are dropped, because FormBody.Builder.add takes only
                // non-null strings.
                if (!key.isBlank() && value != null) {
                    builder.add(key, value)
                }
            }
            val newRequest = request.newBuilder().method(request.method, builder.build()).build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(request)
    }
}
