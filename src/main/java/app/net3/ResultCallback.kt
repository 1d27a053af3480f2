/*
 * Wraps a Retrofit callback on ApiResponse so that it always delivers a Result2 through the
 * delegate's onResponse. HTTP errors, unsuccessful bodies, missing data and transport failures all
 * become Result2.Failure, so this class never calls the delegate's onFailure.
 */
package app.net3

import app.http.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.Unit
import com.meldedor.lib.frame.network.model.NetException
import unnamed.ImageCaptureHelper

class ResultCallback(
    val callback: Call<Result2<*>>,
    val delegate: Callback<Result2<*>>,
    val rawType: Class<*>,
) : Callback<ApiResponse<*>> {
    override fun onResponse(call: Call<ApiResponse<*>>, response: Response<ApiResponse<*>>) {
        // A non-2xx reply fails with the HTTP code as text and the raw status message, without
        // reading the body.
        val result: Result2<*> = when (response.isSuccessful.not()) {
            true -> Result2.Failure(
                NetException(
                    response.code().toString(),
                    response.raw().message,
                )
            )

            else -> {
                val body = response.body()
                // A null body and a body whose isSuccess is false both fail. The body's status is
                // used when present; otherwise the fixed fallback code below is used.
                if (body == null || !body.isSuccess) {
                    Result2.Failure(
                        NetException(
                            body?.status?.toString() ?: run {
                                // Decode the fallback status
                                val chars = CharArray(1)
                                var code = "2"[0].code
                                if (code <= 127 && code >= 33) {
                                    val shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                                    code = (if (shifted < 0) shifted + 94 else shifted) + 33
                                }
                                chars[0] = code.toChar()
                                String(chars)
                            },
                            body?.msg,
                        )
                    )
                } else {
                    body.data?.let {
                        Result2.Success(it)
                    } ?: if (rawType == Any::class.java) {
                        Result2.Success(Any())
                    } else if (rawType == Unit::class.java) {
                        Result2.Success(Unit)
                    } else {
                        Result2.Failure(NetException(body.status.toString(), body.msg))
                    }
                }
            }
        }
        // Reports the outer call, not the inner one. The result is wrapped as a successful
        // Response, so callers unwrap Result2 instead of checking HTTP status.
        delegate.onResponse(callback, Response.success(result))

    }

    override fun onFailure(call: Call<ApiResponse<*>>, t: Throwable) {
        // Network and conversion errors reach the delegate as a Failure that carries the
        // throwable.
        delegate.onResponse(callback, Response.success(Result2.Failure(t)))
    }

}
