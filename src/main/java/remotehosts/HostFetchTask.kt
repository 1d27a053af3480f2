/*
 * Fetches and activates Remote Config, blocking on the task, then refreshes
 * RemoteConfigManager.configCache from the parsed domain map and reports the outcome along with
 * its start time.
 */
package remotehosts

import app.remoteconfig2.RemoteConfigManager
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches Remote Config, then reloads the domain map from it and reports how the fetch went. */
class HostFetchTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        // With no remote config the task ends here and no result is reported.
        val remoteConfig = RemoteConfigManager.getRemoteConfig() ?: return
        val error = try {
            Tasks.await(remoteConfig.fetchAndActivate())
            null
        } catch (e: Exception) {
            e
        }
        val parsed = RemoteConfigManager.parseDomainMap()
        // The parse runs even after a failed fetch, and a result that is not a Map leaves the old
        // cache unchanged.
        if (parsed is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            RemoteConfigManager.configCache = parsed as Map<String, app.remoteconfig2.FallbackDomainConfig>
        }
        RemoteConfigManager.reportFetchResult(if (error == null) "success" else "failure", startTime, error)
    }
}
