package app.chat10

import androidx.lifecycle.viewModelScope
import app.api.RecoService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.status2.UserStatusRepository
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pages of the popular live list (reco/live_mix with its defaults, 8 a page) for LivePagerFragment.
 * refreshUsers(true) loads page 1, which replaces the list; refreshUsers(false) loads the next page,
 * which is appended. Each page is posted to liveData with isRefreshing telling the two apart.
 * [paginator] is the status store GreetingStatusLoader fetches the shown users' statuses through.
 */
class UserListViewModel3 : BaseViewModel<RefreshInfo<UserInfo>>() {

    @JvmField
    val paginator = UserStatusRepository()

    private var nextPage = 1

    fun refreshUsers(refresh: Boolean) {
        if (refresh) nextPage = 1
        val page = nextPage
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(RecoService::class.java, true, true)
                val response = suspendCoroutineUninterceptedOrReturn<ApiResponse<ArrayList<UserInfo>>> { cont ->
                    RecoService.RecoDefaults.getLiveMixDefaults(service, page, cont)
                }
                if (response.isSuccess) {
                    val list = response.data ?: arrayListOf()
                    nextPage = page + 1
                    liveData.postValue(RefreshInfo(list, list.isNotEmpty(), refresh))
                } else {
                    liveData.postValue(RefreshInfo(null, false, refresh, false))
                }
            } catch (e: Exception) {
                AppLog.logInfo("UserListViewModel3", "live_mix failed " + e.message)
                liveData.postValue(RefreshInfo(null, false, refresh, false))
            }
        }
    }
}
