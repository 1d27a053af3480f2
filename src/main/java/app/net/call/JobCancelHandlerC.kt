/*
 * Cancels the wrapped Retrofit call when invoked, ignoring the throwable.
 */
package app.net.call

import retrofit2.Call

class JobCancelHandlerC(val run: Call<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        run.cancel()
    }
}
