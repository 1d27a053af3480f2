package app.gift6

import kotlinx.coroutines.CoroutineScope
import reporting.ReportManager
import kotlin.coroutines.Continuation

/** Launched by the splash on an I/O dispatcher: uploads the log-report events queued so far. */
class ReportCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReportManager.flush()
    }
}
