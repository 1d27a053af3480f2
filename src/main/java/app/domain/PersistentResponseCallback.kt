/*
 * Completes a suspended persistent-connection request when its response is pushed. onResponse
 * first drops this task's registry entry, then resumes the continuation only while it is still
 * active, and logs under the interceptor's tag if cancellation wins.
 */
package app.domain

import app.net2.Response2
import app.log2.NetLog
import app.persistent.PersistentCallback
import app.persistent.PersistentCallbackRegistry
import kotlinx.coroutines.CancellableContinuation

class PersistentResponseCallback(val taskId: Long, private val continuation: CancellableContinuation<Response2>, private val interceptor: RequestInterceptor) : PersistentCallback {
    override fun onResponse(response: Response2) {
        PersistentCallbackRegistry.callbacks.remove(taskId)
        continuation.run {
            if (isActive) {
                continuation.resume(response) { cause ->
                    NetLog.errorWithCause(interceptor.tag, "requestByPersistentConnection resume !", cause)
                }
            }
        }
    }

}
