package logreport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import reporting.ReportManager

/** Uploads the log report on a timer once its endpoint is known. */
object ReportScheduler {
    /** The report server's endpoint, blank until known. */
    @JvmField
    val endpoint: MutableStateFlow<String> = MutableStateFlow("")

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @JvmStatic
    fun start(intervalMs: Long) {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                delay(intervalMs)
                ReportManager.flush()
            }
        }
    }
}
