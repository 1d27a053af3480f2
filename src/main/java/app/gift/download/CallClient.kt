package app.gift.download

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap

/** The gift downloads in progress: the scope of each running job by the url's digest (task id). */
object CallClient {
    @JvmField
    val runningTasks: MutableMap<String, CoroutineScope> = ConcurrentHashMap()
}
