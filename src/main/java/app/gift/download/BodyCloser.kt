/*
 * Callback that ignores the Throwable it receives and closes the body of the wrapped Retrofit
 * response, if that response has one.
 */
package app.gift.download

import retrofit2.Response as ApiResponse
import okhttp3.ResponseBody

class BodyCloser(@JvmField val response: ApiResponse<ResponseBody>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        val body = response.body()
        body?.close()
    }
}
