package app.live.model

import com.meldedor.videocall.live.data.LiveMicUserInfo

/**
 * Party-room event data about one mic seat (ResultWrapper 77828 / 77830): [micInfo] is the seat's
 * user, whose micStatus ("on" or not) and uid MicSwitchHolder reads.
 */
class RoomMicMessage(
    var micInfo: LiveMicUserInfo? = null
)
