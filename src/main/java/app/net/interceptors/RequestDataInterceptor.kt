/*
 * Rewrites POST requests that carry a form body. Every form field is put into one map, serialized
 * to JSON, passed through AppUtils.encryptString, and sent as a single request_data field. The anm
 * value is also copied into the new form unchanged. Requests with any other method or body type,
 * and empty forms, go through untouched.
 */
package app.net.interceptors

import app.prefs.JsonUtils
import app.util.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

/**
 * 把表单参数打包成一个 request_data 字段，anm 另外单独保留
 */
class RequestDataInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if ("POST" != request.method || request.body !is FormBody) {
            return chain.proceed(request)
        }
        val formBody = request.body as FormBody?
            ?: return chain.proceed(request)

        val packed = if (formBody.size == 0) {
            request
        } else try {
            // Duplicate names collapse, because a later value overwrites an earlier one with the
            // same name; for example, a=1&a=2 packs as {a: 2}.
            val map = HashMap<String, String?>()
            for (i in 0 until formBody.size) {
                formBody.value(i)
                map[formBody.name(i)] = formBody.value(i)
            }

            val builder = FormBody.Builder(formBody.contentType().charset())
            val encodeJson = AppUtils.encryptString(JsonUtils.toJson(map))
            // If encryption returns null, the rebuilt form has no request_data, so only anm (when
            // present) is sent and all other fields are dropped.
            if (encodeJson != null) {
                builder.add("request_data", encodeJson)
            }

            val anm = map["anm"]
            if (anm != null) {
                builder.add("anm", anm)
            }
            request.newBuilder().method(request.method, builder.build()).build()
        } catch (e: Exception) {
            // Only packing is tried here: when it fails (AppUtils.encryptString throws), the plain
            // form goes out once, and a failed call is not sent a second time.
            e.printStackTrace()
            request
        }
        return chain.proceed(packed)
    }
}
