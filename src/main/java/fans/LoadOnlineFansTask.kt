/*
 * Fetches one page of today's online fans from UserFansService and posts it, or null, to the view
 * model's fansTask. LoadFansByNumTask posts to the same field, so whichever task finishes last
 * decides what the list observers see.
 */
package fans

import app.api.UserFansService
import app.client.feature.social.ui.FansListViewModel
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads page [page] ([pageSize] rows) of today's online fans into [viewModel].fansTask (null when the request fails). */
class LoadOnlineFansTask(
    private val page: Int,
    private val pageSize: Int,
    private val viewModel: FansListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = try {
            val response = ServiceFactory.createService(UserFansService::class.java, true, true).getTodayFansOnlineReach(page, pageSize)
            // An unsuccessful response maps to null, the same as a thrown exception.
            if (response.isSuccess()) response.data else null
        } catch (e: Exception) {
            AppLog.log("LoadOnlineFansTask", "getTodayFansOnlineReach: $e")
            // Any Exception, the network and parsing ones included, is logged under this class's
            // tag and turns into null rather than leaving the coroutine.
            null
        }
        viewModel.fansTask.postValue(task)
    }
}
