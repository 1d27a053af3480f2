/*
 * Fetches one month's withdraw records through AccountApi and posts them, or null, to the view
 * model.
 */
package app.fetch

import app.api.AccountApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/** Loads the withdraw records of [month] into [viewModel].withdrawList (null when the request fails). */
class FetchItemsTask(
    private val month: String,
    private val viewModel: WithdrawViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-success reply, a null data list and a thrown exception all give null; only the
        // exception is logged.
        val list = try {
            val response = ServiceFactory.createService(AccountApi::class.java, true, true).getWithdrawList(month)
            if (response.isSuccess()) response.data else null
        } catch (e: Exception) {
            AppLog.log("FetchItemsTask", "getWithdrawList: $e")
            null
        }
        viewModel.withdrawList.postValue(list)
    }
}
