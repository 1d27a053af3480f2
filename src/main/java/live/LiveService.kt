package live

import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The live module's AppJoint service: the room the user is in. utils.CommonUtils.isInLiveRoom
 * reads its liveId when no activity is on top.
 */
interface LiveService {
    fun getRoomInfo(): LiveRoomInfo
}
