/*
 * Callback that casts its argument to ErrorResult and logs a dispatcher event with the
 * milliseconds elapsed since the session's startTime and the error message.
 */
package app.guide

import app.crypto.causeWith as decodeMt
import app.state.ErrorResult
import app.util.AppUtils
import app.util.logDispatcherEvent

private class LogElapsedLambda(private val session: TimedSession) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val errorResult = value as ErrorResult
        AppUtils.logDispatcherEvent(
            "ujqy".decodeMt(), "ejcvaycnn".decodeMt(), duration = (System.currentTimeMillis() - session.startTime).toString(), errorMsg = "hckn<".decodeMt() + errorResult.message
        )
    }
}
