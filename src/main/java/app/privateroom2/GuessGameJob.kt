package app.privateroom2

import app.net.result.Success
import app.privateroom3.AccountHolder
import app.ui4.AppLog
import notify.FunGameInfo

/**
 * InfoDialog's start of the room call's fun game: sends the game invitation for [roomCallId]
 * through the private room service (InitiateFunGame); [viewModel].loadState gets true when it was
 * accepted (the dialog then closes), false otherwise.
 */
class GuessGameJob(
    private val roomCallId: String,
    private val viewModel: RoomViewModel,
) {
    suspend fun invoke() {
        val result = AccountHolder.account.sendRoomNotice(FunGameInfo(), roomCallId)
        val started = result is Success<*>
        if (!started) {
            AppLog.log("GuessGameJob", "sendRoomNotice: $result")
        }
        viewModel.loadState.postValue(started)
    }
}
