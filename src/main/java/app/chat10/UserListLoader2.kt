package app.chat10

import app.api.RecoService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by NearbyListFragment.refresh in the view model's scope: loads page [page] of the nearby
 * users (reco/near_by) and posts it to [viewModel]. Page 1 replaces the list, later pages append;
 * a failed request posts its message instead.
 */
class UserListLoader2(
    private val page: Int,
    private val viewModel: SettingsViewModel,
    private val flag: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = ServiceFactory.createService(RecoService::class.java, true, true)
            val response: ApiResponse<ArrayList<UserInfo>> = service.getNearBy(page, UserSessionManager.getStoredId())
            if (response.isSuccess) {
                val list = response.data ?: arrayListOf()
                viewModel.refreshInfo.postValue(RefreshInfo(list, list.isNotEmpty(), page == 1))
            } else {
                viewModel.message.postValue(response.msg)
            }
        } catch (e: Exception) {
            AppLog.logInfo("UserListLoader2", "near_by failed " + e.message)
            viewModel.message.postValue(null)
        }
    }
}
