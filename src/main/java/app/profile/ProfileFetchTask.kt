package app.profile

import app.api.UserApi
import app.chat10.AnchorDailyIncomeViewModel
import app.net3.ServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by ProfileEditFragment's date page (TaskRunnable kind 2) in the model's scope: asks
 * anchor/income_report for [uid] on [date] and posts the report to [viewModel].liveData. A failed
 * answer posts nothing; an exception is only printed.
 */
class ProfileFetchTask(
    private val uid: String,
    private val date: String,
    private val viewModel: AnchorDailyIncomeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = ServiceFactory.createService(UserApi::class.java, true, true)
            val response = service.getIncomeReport(uid, date)
            if (response.isSuccess) {
                viewModel.liveData.postValue(response.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
