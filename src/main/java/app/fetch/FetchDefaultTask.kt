/*
 * Fetches the task list through a new ContentApi service and posts whatever came back.
 */
package app.fetch

import app.api.ContentApi
import app.http.FormBodies
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/** Loads the user's task list into [viewModel].userTask (null when the request fails). */
class FetchDefaultTask(private val viewModel: WithdrawViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-success reply and any thrown exception both end as null, so observers see the same
        // value for a failure as for a reply without data.
        val task = try {
            val response = ServiceFactory.createService(ContentApi::class.java, true, true).getUserTask(FormBodies.formBody())
            if (response.isSuccess()) response.data else null
        } catch (e: Exception) {
            AppLog.log("FetchDefaultTask", "getUserTask: $e")
            null
        }
        viewModel.userTask.postValue(task)
    }
}
