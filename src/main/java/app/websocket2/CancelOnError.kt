/*
 * Cancels the given coroutine Job on every call, whatever Throwable it receives.
 */
package app.websocket2

import kotlinx.coroutines.Job

class CancelOnError(private val job: Job) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        job.cancel()
    }
}
