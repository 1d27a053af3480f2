/*
 * Fetches one page of today's fans through a UserFansService made by ServiceFactory and posts the
 * page, or null on any failure, to the view model's fansTask, which LoadOnlineFansTask also
 * writes.
 */
package fans

import app.api.UserFansService
import app.client.feature.social.ui.FansListViewModel
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads page [page] ([pageSize] rows) of today's fans list into [viewModel].fansTask (null when the request fails). */
class LoadFansByNumTask(
    private val page: Int,
    private val pageSize: Int,
    private val viewModel: FansListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = try {
            val response = ServiceFactory.createService(UserFansService::class.java, true, true).getTodayFansList(page, pageSize)
            // A reply that is not a success counts as a failure, so observers get null and never
            // an error body.
            if (response.isSuccess()) response.data else null
        } catch (e: Exception) {
            AppLog.log("LoadFansByNumTask", "getTodayFansList: $e")
            null
        }
        // postValue hands the value to the main thread, so this can run on any dispatcher; posts
        // made in quick succession may reach observers only as the last one.
        viewModel.fansTask.postValue(task)
    }
}
