/*
 * Loads the domain map once, installs it on RemoteConfigManager, clears DomainCache.entries and
 * logs any load failure. It then loops while RemoteConfigManager.scope is active. Each pass reads
 * the last fetch time, suspends until FetchCompleteListener resumes it after fetchAndActivate,
 * then waits an hour.
 */
package app.remoteconfig

import app.log.LogProvider
import app.remoteconfig2.DomainMapCache
import app.util.AppUtils
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import net.obtedex.DomainCache

class FetchRemoteConfig() {

    suspend fun run() {

        val loadResult = RemoteConfigManager.loadDomainMap()
        (loadResult as? DomainMapCache)?.let { domainMap ->
            domainMap.prepare()
            RemoteConfigManager.domainMap = domainMap
            DomainCache.entries.clear()
        }
        val f= RemoteConfigManager.failureOf(loadResult)
        f?.let{
            LogProvider.get().e("RemoteConfigManager", "init " +
                    AppUtils.stackTraceToString(f))
        }

        while (RemoteConfigManager.scope.isActive) {
            val startTime = RemoteConfigManager.getRemoteConfig().info.fetchTimeMillis

            // The loop goes no further until FetchCompleteListener resumes cont, or until this
            // coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                RemoteConfigManager.getRemoteConfig().fetchAndActivate()
                    .addOnCompleteListener(FetchCompleteListener<Boolean>(startTime, cont) as OnCompleteListener<Boolean>)
            }
            // 60 * 60 * 1000 ms is one hour between fetches; cancellation during the delay also
            // ends run.
            delay(60 * 60 * 1000L)
        }
    }
}
