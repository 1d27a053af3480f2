/*
 * Runs a list of SuspendAction interceptors as a chain. Each invoke builds the next link at index
 * + 1 and passes it to the current interceptor. Any exception from an interceptor is logged and
 * becomes a Response2 with code 100000 and the request's seqId.
 */
package app.domain

import app.net2.Request2
import app.net2.Response2
import app.net2.SuspendAction
import app.log2.NetLog

class InterceptorChain(
    val taskId: Long,
    private val interceptors: List<SuspendAction>,
    private val index: Int,
    val request: Request2
) : SuspendAction.SuspendStep {
    override suspend fun invoke(request: Request2): Response2 {
        // This check sits outside the try, so going past the last interceptor throws
        // IllegalStateException to the caller instead of becoming an error response.
        check(index < interceptors.size)
        val next = InterceptorChain(taskId, interceptors, index + 1, request)
        return try {
            val interceptor = interceptors[index]
            interceptor.invoke(next)
        } catch (error: Exception) {
            NetLog.errorWithCause("InterceptorChain", "task id:{$taskId} handle error:${error.message}", error)
            Response2(code = 100000, message = error.message, seqId = request.requestControl.seqId)
        }
    }

    override fun id(): Long {
        return taskId
    }
}
