package app.browse

import app.privateroom3.AccountHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The heartbeat of a private room call (PrivateRoomViewModel.startPolling): sends the room's
 * heartbeat (PrivateRoomApi.getRoomHistory, the HeartbeatReq call) every POLL_PERIOD_MS until the
 * job is cancelled.
 */
class CallStatusPollJob(
    private val roomId: String,
    private val viewModel: PrivateRoomViewModel,
    private val volume: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            AccountHolder.account.getRoomHistory(roomId, viewModel.callStartTime, System.currentTimeMillis(), volume)
            delay(viewModel.POLL_PERIOD_MS)
        }
    }
}
