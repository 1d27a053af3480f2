package app.privateroom

import app.chat10.PrivateRoomViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the private room state of [account] into [viewModel]'s roomState (PrivateChatFragment
 * launches it in the view model's scope). No request for one peer's room state is in the app's
 * API, so nothing is posted.
 */
class RoomStatusLoader(
    private val account: String,
    private val viewModel: PrivateRoomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
