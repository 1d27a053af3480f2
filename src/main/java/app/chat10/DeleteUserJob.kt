package app.chat10

import app.api.UserApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by SettingsActivity's delete-account confirm in the view model's scope: asks user/delete
 * for [uid] and posts the answer to [viewModel].deleteResult, which the screen observes to log out.
 * A failed request posts nothing (the screen ignores a null result).
 */
class DeleteUserJob(
    private val uid: String,
    private val viewModel: DeleteUserViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = ServiceFactory.createService(UserApi::class.java, true, true)
            // No delete_type is sent here (a null form field is left out of the request).
            val response = service.deleteUser(uid, null)
            if (response.isSuccess) {
                viewModel.deleteResult.postValue(response.data)
            } else {
                AppLog.logInfo("DeleteUserJob", "user/delete failed " + response.msg)
            }
        } catch (e: Exception) {
            AppLog.logInfo("DeleteUserJob", "user/delete failed " + e.message)
        }
    }
}
