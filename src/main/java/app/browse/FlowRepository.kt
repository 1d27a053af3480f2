package app.browse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.model.SmallWindowConfig
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The live room list's config (tabs of rooms, games and themes), shared (activity scoped) by
 * LiveRoomFragment: [observeEvents] loads it into [eventsResult]; a failed load lands in [errorData].
 */
class FlowRepository : ViewModel() {

    val eventsResult = MutableLiveData<SmallWindowConfig>()

    val errorData = MutableLiveData<Throwable>()

    /** Requests live/config; the scene sent is empty (no caller names one). */
    fun observeEvents() {
        viewModelScope.launch {
            ServiceFactory.createService(LiveApi::class.java, true, true).getLiveConfig("")
                .catch { errorData.postValue(it) }
                .collect { eventsResult.postValue(it) }
        }
    }
}
