/*
 * Lets Retrofit service methods return Flow: for Flow<T> it supplies a FlowAdapter whose response
 * type is ApiResponse<T>, and it steps aside for every other return type.
 */
package app.net3

import app.flow.ParameterizedTypeImpl
import app.http.ApiResponse
import retrofit2.CallAdapter
import kotlinx.coroutines.flow.Flow
import unnamed.ImageCaptureHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FlowAdapterFactory : CallAdapter.Factory() {
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: retrofit2.Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next adapter factory.
        if (getRawType(type) != Flow::class.java) {
            return null
        }
        if (type is ParameterizedType) {
            // For Flow<out User> the upper bound User is taken, so the body is read as
            // ApiResponse<User>.
            return FlowAdapter<Any?>(
                ParameterizedTypeImpl(
                    ApiResponse::class.java,
                    getParameterUpperBound(0, type as ParameterizedType),
                ),
            )
        }
        // Decode the error message
        val chars = CharArray(64)
        for (index in 0 until 64) {
            var code = "Hnqy tgvwtp v{rg owuv dg rctcogvgtk|gf cu Hnqy>V@ qt Hnqy>qwv V@"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // A raw Flow with no type argument cannot be adapted, and Retrofit's adapter lookup fails
        // with this message.
        throw IllegalStateException(String(chars))
    }
}
