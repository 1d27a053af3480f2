package hooks

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logbridge.LogBridge
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/** State shared by the SDK modules: the log printer, the application (when image protection is on) and repeating jobs. */
object SharedHooks {
    @JvmField
    var logPrinter: LogBridge? = null

    @JvmField
    var application: Application? = null

    private val defaultScope = CoroutineScope(SupervisorJob())

    /** Runs [task] every [period] [unit] in [context] on [scope] (a scope of its own when null) until the job is cancelled. */
    @JvmStatic
    fun scheduleRepeating(
        context: CoroutineContext,
        period: Long,
        unit: TimeUnit,
        scope: CoroutineScope?,
        task: suspend CoroutineScope.() -> Unit,
    ): Job = (scope ?: defaultScope).launch(context) {
        while (isActive) {
            delay(unit.toMillis(period))
            task()
        }
    }
}
