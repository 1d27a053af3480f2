package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.toFlowWrapper
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.observe.ApiCall
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig
import kotlinx.coroutines.CoroutineStart

/**
 * Activity-scoped holder of a live room's game requests: the config a game needs before it can be
 * opened, and the games recommended for a scene. Each request starts at once in this view model's
 * scope; callers attach their observers to the returned handle.
 */
class RoomViewModel2 : ViewModel() {

    /** The game picked last in the room (the game list's banner selects it before opening it). */
    val selectedGameId = androidx.lifecycle.MutableLiveData<String>()

    fun selectGame(gameId: String) {
        selectedGameId.value = gameId
    }

    /** The game's config (game/config) for the live [liveId], asked from the scene [from]. */
    fun queryRooms(gameId: String, liveId: String = "", from: String = ""): ApiCall<LiveGameConfig> {
        val request = ServiceFactory.createService(LiveApi::class.java, true, true)
            .getGameConfig(gameId, liveId, from).toFlowWrapper()
        request.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    /** The games recommended (game/reco_game_list) in the live [liveId] for [scene]. */
    fun fetchRecords(liveId: String, scene: String): ApiCall<List<GameInfo>> {
        val request = ServiceFactory.createService(LiveApi::class.java, true, true)
            .getRecoGameList(liveId, scene).toFlowWrapper()
        request.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    companion object {
        /** A game is opened once its config for the room is loaded: the config request of [viewModel]. */
        @JvmStatic
        fun openGame(viewModel: RoomViewModel2, gameId: String, liveId: String, from: String = ""): ApiCall<LiveGameConfig> =
            viewModel.queryRooms(gameId, liveId, from)
    }
}
