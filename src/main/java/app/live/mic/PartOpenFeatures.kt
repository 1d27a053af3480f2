package app.live.mic

import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The part-open (switch) values of one room that [LiveRoomViewModel]'s states are built from:
 * whether switching is on, then the room's PartOpenInfo (chat count, real-live display, wish gift
 * control, version).
 */
data class PartOpenFeatures(
    val enabled: Boolean,
    val chatCount: Int,
    val showRealLive: Boolean,
    val wishGift: Boolean,
    val version: String?,
) {
    constructor(roomInfo: LiveRoomInfo, isEnabled: Boolean) : this(
        isEnabled,
        roomInfo.switchConfig?.partOpenInfo?.chatCount ?: 0,
        roomInfo.switchConfig?.partOpenInfo?.showRealLive ?: false,
        roomInfo.switchConfig?.partOpenInfo?.liveFuncCtrl?.wishGift ?: false,
        roomInfo.switchConfig?.partOpenInfo?.version,
    )
}
