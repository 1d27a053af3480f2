package tracking

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends [reporter]'s pending referrer report (DispatchTask kind 25 starts it once the referrer is read). */
class ReportTask(
    private val reporter: ReferrerReporter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
