/*
 * Runs when the dialog is confirmed: posts a request with the chosen room ID, the view model's
 * room ID and the current room's ID, then observes the response with RefreshTextAction.
 */
package app.liveroom2

import android.widget.TextView
import app.adapter2.ManagerItemClickHolder

internal class RoomInfoSubmitAction(
    private val owner: CallDialogHost,
    private val roomId: String,
    private val callback: ManagerItemClickHolder,
    private val messageView: TextView
) : () -> Unit {

    override fun invoke() {
        val repository = owner.repository
        val viewRoomId = owner.viewModel.roomIdLive.value
        val currentRoomInfo = owner.viewModel.roomInfo.value
        // A missing roomInfo or roomId is sent as an empty string instead of null.
        val currentRoomId = currentRoomInfo?.roomId ?: ""

        repository.postRequest(roomId, viewRoomId, currentRoomId)
            .dataObserver
            .observe(null, RefreshTextAction(owner, callback, messageView))
    }
}
