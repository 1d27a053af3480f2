package gameroom

import roomstate.RoomState

/**
 * A game room page as app.notify.DispatchTask's last branch reads it: it holds the room state
 * whose room info takes the posted feed item.
 */
class GameRoomPage {
    @JvmField
    var state: RoomState? = null
}
