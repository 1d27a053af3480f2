/*
 * Fetches the user info through UserApi and posts only its cash text.
 */
package app.fetch

import app.api.UserApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/** Loads the user's cash (user/info) into [viewModel].errorMessage; a failed request posts "". */
class IncomeLoader(private val viewModel: WithdrawViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every failure, a missing data object and a null cash all give the empty string, so an
        // empty value cannot tell them apart.
        val text = try {
            val response = ServiceFactory.createService(UserApi::class.java, true, true).getUserInfo("")
            if (response.isSuccess()) response.data?.cash ?: "" else ""
        } catch (e: Exception) {
            AppLog.log("IncomeLoader", "getUserInfo: $e")
            ""
        }
        viewModel.errorMessage.postValue(text)
    }
}
