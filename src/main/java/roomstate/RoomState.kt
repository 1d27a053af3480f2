package roomstate

import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/** Holds the room info of a game room page (gameroom.GameRoomPage.state). */
class RoomState {
    @JvmField
    var roomInfo: LiveRoomInfo? = null
}
