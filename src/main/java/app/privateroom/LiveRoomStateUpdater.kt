/*
 * Copies a received LiveRoomInfo into a room activity's state: its view model's LiveData, its room
 * params and the SessionTracker globals. Being a (LiveRoomInfo) -> Unit, it can be passed wherever
 * a room-info callback is expected. Room params are updated in a fixed order: anchorUid and
 * roomType first, then liveChannelInfo is patched or created, then its uid is set, then anchorInfo
 * is replaced. All writes go to objects returned by getRoomParams() and getViewModel(), so other
 * holders of those objects see the changes.
 */
package app.privateroom

import analytics3.SessionTracker
import app.crypto.StringTable
import app.status2.UserSessionManager
import activity.MiscUtils
import app.log.LogUtils
import app.ui4.AppLogs
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.live.data.RoomAnchorInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 * Updates the room activity's state when room info is received
 *
 * @param roomViewModel The room activity whose state is updated
 */
class LiveRoomStateUpdater(
    private val roomViewModel: BaseRoomActivity
) : (LiveRoomInfo) -> Unit {
    override fun invoke(roomInfo: LiveRoomInfo) {
        // Update current mode from room type
        roomViewModel.setCurrentMode(roomInfo.roomType)

        // Update user id from anchorInfo
        val anchorUid = roomInfo.anchorInfo?.anchorUid ?: String()
        // postValue lets this run off the main thread, and observers receive the value later. The
        // uid is an empty string when anchorInfo or its uid is null.
        roomViewModel.getViewModel().userId.postValue(anchorUid)
        // This is true only when anchorInfo exists and reports busy; a null anchorInfo gives
        // false.
        val isPrivateRoom = roomInfo.anchorInfo?.isBusyStatus() == true
        roomViewModel.getViewModel().loading.postValue(isPrivateRoom)

        /**
         * Room Params stuffs
         */
        roomViewModel.getRoomParams().anchorUid = anchorUid
        roomViewModel.getRoomParams().roomType = roomInfo.roomType
        // An existing LiveChannelInfo is changed in place, keeping its identity for anything
        // holding it; otherwise a new one is built from the same fields.
        if (roomViewModel.getRoomParams().liveChannelInfo != null) {
            run {
                run {
                    roomViewModel.getRoomParams().liveChannelInfo?.liveId = roomInfo.liveId
                }
                roomViewModel.getRoomParams().liveChannelInfo?.roomId = roomInfo.roomId
            }
            roomViewModel.getRoomParams().liveChannelInfo?.roomType = roomInfo.roomType
            roomViewModel.getRoomParams().liveChannelInfo?.token = roomInfo.token
            // Falls back to 0 when anchorInfo is absent.
            roomViewModel.getRoomParams().liveChannelInfo?.anchorUid = roomInfo.anchorInfo?.getAnchorUidInt() ?: 0
        } else {
            val newLiveChannelInfo = LiveChannelInfo(
                liveId = roomInfo.liveId,
                roomId = roomInfo.roomId,
                roomType = roomInfo.roomType,
                token = roomInfo.token,
                anchorUid = roomInfo.anchorInfo?.getAnchorUidInt() ?: 0
            )
            roomViewModel.getRoomParams().liveChannelInfo = newLiveChannelInfo
        }

        // Runs after either branch, so the channel always carries the logged-in user's uid.
        roomViewModel.getRoomParams().liveChannelInfo?.uid = UserSessionManager.getUidAsInt()

        AppLogs.AppLog.logDebug(StringTable.MediaHelper.decodeText("fs/qdugtxgtFcvc"), StringTable.MediaHelper.decodeText("dcugNkxg nkxgEjcppgnKphq?") + roomViewModel.getRoomParams().liveChannelInfo)

        // Update AnchorInfo if anchorInfo in liveRoomInfo is not null
        roomInfo.anchorInfo?.let { anchorInfo ->
            roomViewModel.getRoomParams().anchorInfo = RoomAnchorInfo(
                anchorInfo.anchorUid,
                roomInfo.profileInfo?.title,
                roomInfo.profileInfo?.cover,
                roomInfo.isFollowing,
                anchorInfo.userStatus,
                anchorInfo.anchorLevel,
                roomInfo.ownerRole,
                anchorInfo.avatarFrame
            )
        }

        // Null room and live ids fall back to a StringTable value, but userId may stay null.
        SessionTracker.appId = roomInfo.roomId ?: StringTable.MediaHelper.decodeText("")
        SessionTracker.deviceId = roomInfo.liveId ?: StringTable.MediaHelper.decodeText("") // LiveRoom ID
        SessionTracker.userId = roomInfo.anchorInfo?.anchorUid // Anchor User ID
        // The log line reads the SessionTracker fields just set, so it reflects this update.
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("fs/wrfcvgDcugTqqoRctcou "))
        MiscUtils.appendDecodedPair(builder, SessionTracker.appId, ".cpejqtWkf?")
        LogUtils.appendAndLog(builder, SessionTracker.userId, "LiveRoomInfo")
    }
}
