package app.liveroom.ui

import com.meldedor.videocall.live.data.LiveMicUserInfo

/** Mic seats loaded by PipCallController.start (RoomMicLoader): kept on the current room's info. */
class MicLoadCallback(private val controller: PipCallController) : (List<LiveMicUserInfo>) -> Unit {
    override fun invoke(micList: List<LiveMicUserInfo>) {
        controller.roomState?.roomInfo?.micList = ArrayList(micList)
    }
}
