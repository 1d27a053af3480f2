/*
 * Fetches one month's task finish status through UserFansService and posts the result to the view
 * model.
 */
package app.fetch

import app.api.UserFansService
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the task finish status of [month] into [viewModel].finishStatus (null when the request fails). */
class FetchInfoTask(
    private val month: String,
    private val viewModel: WithdrawViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-success reply, a success without data and an exception all give null; only the
        // exception is logged.
        val status = try {
            val response = ServiceFactory.createService(UserFansService::class.java, true, true).getUserTaskStatus(month)
            if (response.isSuccess()) response.data else null
        } catch (e: Exception) {
            AppLog.log("FetchInfoTask", "getUserTaskStatus: $e")
            null
        }
        // postValue hands the value to the main thread, so this can run on any dispatcher.
        viewModel.finishStatus.postValue(status)
    }
}
