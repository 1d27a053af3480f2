package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.toFlowWrapper
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.observe.BaseObservable
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo
import kotlinx.coroutines.CoroutineStart

/** Activity-scoped holder of the play-game reward requests of a live room. */
class GameRewardViewModel : ViewModel() {

    /**
     * Starts the bonus-info request of the live at once, in this view model's scope; the caller
     * attaches its state and data observers to the returned handle.
     */
    fun loadPlayGameReward(liveId: String): BaseObservable<PlayGameAllRewardInfo> {
        val request = ServiceFactory.createService(LiveApi::class.java, true, true).getGameBonusInfo(liveId).toFlowWrapper()
        request.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    /**
     * The same bonus-info request as [loadPlayGameReward], not yet started: the caller attaches its
     * observers and starts it (RequestRunner.enqueue).
     */
    fun createRewardRequest(liveId: String): BaseObservable<PlayGameAllRewardInfo> =
        ServiceFactory.createService(LiveApi::class.java, true, true).getGameBonusInfo(liveId).toFlowWrapper()
}
