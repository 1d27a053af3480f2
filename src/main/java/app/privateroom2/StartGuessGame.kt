package app.privateroom2

import app.net.result.Success
import app.privateroom3.AccountHolder
import app.privateroom4.RoomNameInfo
import notify.FunGameInfo

/**
 * ListPickerDialog's start of the guess game once a question is tapped: sends the game invitation
 * for [roomCallId] through the private room service, as GuessGameJob does; [viewModel].guessState
 * gets true when it was accepted (the dialog then closes), false otherwise. The request carries no
 * field for the picked [question].
 */
class StartGuessGame(
    private val viewModel: RoomViewModel,
    private val roomCallId: String,
    private val question: RoomNameInfo,
) {
    suspend fun invoke() {
        val result = AccountHolder.account.sendRoomNotice(FunGameInfo(), roomCallId)
        viewModel.guessState.postValue(result is Success<*>)
    }
}
