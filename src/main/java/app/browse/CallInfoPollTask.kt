package app.browse

import androidx.lifecycle.viewModelScope
import app.privateroom3.AccountHolder
import app.rtc2.RtcCallController
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * The Timer form of the private room heartbeat (scheduled once the call has begun): each run sends
 * the heartbeat of the current room call (PrivateRoomApi.getRoomHistory) on the view model's scope.
 */
class CallInfoPollTask(private val viewModel: PrivateRoomViewModel) : TimerTask() {
    override fun run() {
        val roomCallId = viewModel.roomInfo?.roomCallId ?: return
        viewModel.viewModelScope.launch {
            AccountHolder.account.getRoomHistory(roomCallId, viewModel.callStartTime, System.currentTimeMillis(), RtcCallController.instanceCount)
        }
    }
}
