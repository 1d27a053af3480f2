package app.live.model

import com.meldedor.videocall.live.data.LiveMicUserInfo

/** New state of the room's mic seats: the users on them, when it changed and what changed. */
class MicSeatUpdate {
    var micUsers: List<LiveMicUserInfo>? = null
    var updateTime: Long? = null
    var micChange: MicChange? = null
}
