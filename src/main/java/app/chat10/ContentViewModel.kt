package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ContentApi
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of a user's content (pictures and videos) and of the real-user state on the edit
 * screen. liveData carries the paging state: -1 failed, 0 no more pages, 1 more may follow.
 * loadingState, errorMessage and userInfo are also posted by UploadStatusLoader and
 * LiveUserInfoLoader.
 */
class ContentViewModel : BaseViewModel<Int>() {
    /** The first page of a user's content, shown whole. */
    @JvmField val allContents = MutableLiveData<List<ContentData>>()
    /** Later pages, each added to the list already shown. */
    @JvmField val pagedContents = MutableLiveData<List<ContentData>>()
    /** Item ids removed by loadContents. */
    @JvmField val tagList = MutableLiveData<List<String>>()
    @JvmField val contentEvent = MutableLiveData<ContentData>()
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val refreshingState = MutableLiveData<Boolean>()
    @JvmField val emptyState = MutableLiveData<Boolean>()
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val userInfo = MutableLiveData<UserInfo>()

    /** The same data as allContents. */
    val contents: MutableLiveData<List<ContentData>>
        get() = allContents

    /** The same paging state as liveData. */
    val loadState: MutableLiveData<Int>
        get() = liveData

    /**
     * Loads one page of authorId's content. A first page goes to allContents, any other to
     * pagedContents.
     */
    fun fetchContents(authorId: String, visibility: Int, page: Int, size: Int, isFirstPage: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val contentService = ServiceFactory.createService(ContentApi::class.java, true, true)
                val result = contentService.getContentList(authorId, visibility, page, size)
                if (result.isSuccess) {
                    val list = result.data?.list ?: emptyList()
                    if (isFirstPage) allContents.postValue(list) else pagedContents.postValue(list)
                    liveData.postValue(if (list.size < size) 0 else 1)
                } else {
                    errorMessage.postValue(result.msg ?: "")
                    liveData.postValue(-1)
                }
            } catch (e: Exception) {
                AppLog.logError("ContentViewModel", "fetchContents error: " + e.message)
                liveData.postValue(-1)
            }
        }
    }

    /**
     * Loads the first page of authorId's content (UserInfoActivity's image-wall entrances), with
     * the page values UserInfoActivity.requestUserContent uses.
     */
    fun loadContents(authorId: String) {
        fetchContents(authorId, 0, 1, 10, true)
    }

    /**
     * Deletes the items with the given ids (called after the delete confirmation) and posts the
     * ids that were removed to tagList (nothing when none was).
     */
    fun loadContents(itemIds: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val removed = ArrayList<String>()
            try {
                val contentService = ServiceFactory.createService(ContentApi::class.java, true, true)
                for (itemId in itemIds) {
                    val result = contentService.deleteResource(itemId, UserSessionManager.getToken())
                    if (result.isSuccess) {
                        removed.add(itemId)
                    } else {
                        errorMessage.postValue(result.msg ?: "")
                    }
                }
            } catch (e: Exception) {
                AppLog.logError("ContentViewModel", "deleteResource error: " + e.message)
            }
            if (removed.isNotEmpty()) tagList.postValue(removed)
        }
    }
}
