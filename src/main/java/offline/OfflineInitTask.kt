package offline

import kotlinx.coroutines.CoroutineScope
import offlinelog.OfflineLog
import kotlin.coroutines.Continuation

/** Start of the offline-resource module: logs the configured lists (when enabled) that later requests are made against. */
class OfflineInitTask(private val config: OfflineConfig, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!config.enabled) return
        OfflineLog.logger.i(
            "offline-resource:OfflineManager",
            "resources: " + config.serviceHost + config.resourceServicePath + ", ssr: " + config.serviceHost + config.ssrServicePath,
        )
    }
}
