package app.liveroom.sync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.room4.LiveApi
import app.live3.ApiStatus
import app.live3.LiveRoomInfo2
import app.live3.LiveStats
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.launch

/**
 * The anchor's live session, shared by the room's controllers: the started live, its end summary
 * and the error code of the last failed request.
 */
class SwitchViewModel(application: Application) : AndroidViewModel(application) {

    /** Error of the last start/resume request: 10 start failed, 20 network lost. */
    val codeData = MutableLiveData<Int>()

    /** Status and message of a request the server refused. */
    val statusData = MutableLiveData<ApiStatus>()

    /** True once the live has been stopped. */
    val flagData = MutableLiveData<Boolean>()

    /** The started (or resumed) live. */
    val gameInfoData = MutableLiveData<LiveRoomInfo2>()

    /** The summary of the ended live. */
    val liveEnd = MutableLiveData<LiveStats>()

    /** True while a start-live request runs; the start screen lets only one run at a time. */
    var busy = false

    /** Resumes the live [liveId] of [userId]; the result goes to [gameInfoData], a refusal to [statusData]. */
    fun enterRoom(liveId: String?, userId: String) {
        if (liveId.isNullOrEmpty()) return
        val pkg = getApplication<Application>().packageName
        viewModelScope.launch {
            try {
                val response = ServiceFactory.createService(LiveApi::class.java, true, true).resumeLive(liveId, userId, pkg)
                val data = response.data
                if (response.isSuccess && data != null) {
                    gameInfoData.value = data
                } else {
                    statusData.value = ApiStatus(response.status, response.msg ?: "")
                }
            } catch (e: Exception) {
                AppLog.logError(TAG, "resumeLive error=$e")
                codeData.value = 20
            }
        }
    }

    /** Ends the live [liveId] of [userId]; the summary goes to [liveEnd]. */
    fun leaveRoom(liveId: String?, userId: String) {
        if (liveId.isNullOrEmpty()) return
        val pkg = getApplication<Application>().packageName
        viewModelScope.launch {
            try {
                val response = ServiceFactory.createService(LiveApi::class.java, true, true).endLive(liveId, userId, pkg, "leave")
                response.data?.let { liveEnd.value = it }
            } catch (e: Exception) {
                AppLog.logError(TAG, "endLive error=$e")
            }
        }
    }

    companion object {
        const val TAG = "SwitchViewModel"
    }
}
