package app.live.room5

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 *直播间请求后的上下文
 */

data class LiveRoomSnapshot(
    val roomId: String,
    val roomSeq: Int,
    val roomInfo: LiveRoomInfo?, //原始接口返回的直播间参数
    var isReady: Boolean = false, // 是否进入直播间成功
    var userIds: List<String> = mutableListOf(), //直播间用户ID
    var title: String = "", // 直播间标题
) {
    /** Whether the local mic stays muted when the room's RTC starts (PipCallController.start); nothing sets it yet. */
    var micMuted: Boolean = true

    private var _liveChannelInfo: LiveChannelInfo? = null
    /**
     * Converted from roomInfo on first read and cached. While roomInfo is null, this stays null
     * and the conversion is retried on each read.
     */
    val liveChannelInfo: LiveChannelInfo?
        get() {
            if (_liveChannelInfo == null) {
                _liveChannelInfo = roomInfo?.toLiveChannelInfo()
            }
            return _liveChannelInfo
        }
}
