package lifecycle

import android.app.Application
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Logs, off the main thread, that the lifecycle observers are in place and which process they watch. */
class LifecycleSetupTask(private val application: Application?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.info("Lifecycle", "observers registered for " + application?.packageName)
    }
}
