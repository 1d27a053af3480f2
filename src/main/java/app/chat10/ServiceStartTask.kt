package app.chat10

import kotlinx.coroutines.CoroutineScope
import service.HomeService

/** Launched by ConfigViewModel.refresh when the home service is enabled: starts it. */
class ServiceStartTask(private val service: HomeService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.start()
    }
}
