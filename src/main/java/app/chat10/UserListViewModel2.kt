package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account4.FollowManager
import app.api.ContentApi
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Paged user search for SearchActivity (search/search_by_page). fetchUsers(query, true) loads page 1,
 * fetchUsers(query, false) the next one; each page is posted to liveData (null when the request fails)
 * and hasMore tells whether a further page may follow (a short page means there is no more).
 */
class UserListViewModel2 : BaseViewModel<List<UserInfo>?>() {

    val hasMore = MutableLiveData<Boolean>()

    private var nextPage = 1

    fun fetchUsers(query: String, refresh: Boolean) {
        if (refresh) nextPage = 1
        val page = nextPage
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(ContentApi::class.java, true, true)
                val utype = UserSessionManager.getUserInfo()?.getUtype() ?: ""
                val response = service.searchUsers(query, utype, page, FollowManager.PAGE_SIZE)
                if (response.isSuccess) {
                    val list = response.data ?: emptyList()
                    nextPage = page + 1
                    liveData.postValue(list)
                    hasMore.postValue(list.size >= FollowManager.PAGE_SIZE)
                } else {
                    liveData.postValue(null)
                    hasMore.postValue(false)
                }
            } catch (e: Exception) {
                AppLog.logInfo("UserListViewModel2", "search failed " + e.message)
                liveData.postValue(null)
                hasMore.postValue(false)
            }
        }
    }
}
