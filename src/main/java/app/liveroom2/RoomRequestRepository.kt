package app.liveroom2

import app.flow.toFlowWrapper
import app.observe.ApiCall
import kotlinx.coroutines.flow.emptyFlow

/**
 * The requests of the private room's call dialog (CallDialogHost.repository). No endpoint for the
 * chosen room's request is named anywhere, so it answers nothing: its observers are never called.
 */
class RoomRequestRepository {

    /** Posts the chosen [roomId] with the view model's and the loaded room's ids. */
    fun postRequest(roomId: String, viewRoomId: String?, currentRoomId: String): ApiCall<Any?> =
        emptyFlow<Any?>().toFlowWrapper()
}
