/*
 * Adapts Retrofit and Credential Manager callbacks to one cancellable continuation. A successful
 * Retrofit response resumes with its body. A null body on success fails with a
 * KotlinNullPointerException naming the service method from the request's Invocation tag. A
 * non-2xx status fails with HttpException, and a transport failure is passed on as given.
 * Credential results resume with Unit and errors with the exception, both only while the
 * continuation is still active.
 */
package app.net.call

import androidx.credentials.exceptions.ClearCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import androidx.credentials.CredentialManagerCallback

class ContinuationCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any?>,
    CredentialManagerCallback<Any?, Any> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            response.body() ?: kotlin.run {
                val method = call.request().tag(Invocation::class.java)!!.method()
                val e = KotlinNullPointerException("Response from " + method.declaringClass.name + '.' + method
                    .name + " was null but response body type was declared as non-null")
                continuation.resumeWithException(e)
                return
            }
        } else {
            continuation.resumeWithException(HttpException(response))
            return
        }
        continuation.resume(response.body())
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) = continuation.resumeWithException(throwable)

    override fun onResult(obj: Any?) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onError(error: Any) {
        val e = error as ClearCredentialException
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}
