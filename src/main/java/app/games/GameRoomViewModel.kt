package app.games

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The game a wall page's user picked last (ActionDispatcher 16 selects it before entering the room). */
class GameRoomViewModel : ViewModel() {

    val selectedGameId = MutableLiveData<String>()

    fun selectGame(gameId: String) {
        selectedGameId.value = gameId
    }
}
