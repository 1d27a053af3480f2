/*
 * Logs a cancelled task's cause as an error under TaskManager.
 */
package app.msg

import app.log2.NetLog

object CancelLogger : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) = NetLog.errorWithCause("TaskManager", "task cancel!", cause)
}
