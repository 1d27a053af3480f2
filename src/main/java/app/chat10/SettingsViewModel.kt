package app.chat10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * State of the nearby user list (NearbyListFragment). UserListLoader2 posts each loaded page to
 * [refreshInfo] (isRefreshing for the first page) and a failed request's text to [message]; the
 * other holders keep what is set on them.
 */
class SettingsViewModel : ViewModel() {
    val refreshInfo = MutableLiveData<RefreshInfo<UserInfo>>()
    val message = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    /** Adapter position of the row last greeted. */
    private val greetedPosition = MutableLiveData<Int?>()

    fun count(): LiveData<Int?> = greetedPosition
}
