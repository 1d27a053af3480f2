package app.privateroom

import analytics3.SessionTracker
import app.crypto.StringTable
import app.status2.UserSessionManager
import app.textutil.BuilderAppends
import app.textutil.TaggedLog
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
    /**
     * roomParams is fully updated before it is logged and before the tracker fields are set.
     */
    override fun invoke(roomInfo: LiveRoomInfo) {
        // Update current mode from room type
        roomViewModel.setCurrentMode(roomInfo.roomType)

        // Update user id from anchorInfo
        val anchorUid = roomInfo.anchorInfo?.anchorUid ?: String()
        // Missing anchor info gives an empty uid here and in roomParams below.
        roomViewModel.viewModel.userId.postValue(anchorUid)
        // The loading flag follows the anchor's busy status; missing anchor info counts as not
        // busy.
        val isPrivateRoom = roomInfo.anchorInfo?.isBusyStatus == true
        roomViewModel.viewModel.loading.postValue(isPrivateRoom)

        /**
         * Room Params stuffs
         */
        roomViewModel.roomParams.anchorUid = anchorUid
        roomViewModel.roomParams.roomType = roomInfo.roomType
        // Existing channel info is changed in place, so the same object is kept rather than
        // replaced.
        if (roomViewModel.roomParams.liveChannelInfo != null) {
            run {
                run {
                    roomViewModel.roomParams.liveChannelInfo?.liveId = roomInfo.liveId
                }
                roomViewModel.roomParams.liveChannelInfo?.roomId = roomInfo.roomId
            }
            roomViewModel.roomParams.liveChannelInfo?.roomType = roomInfo.roomType
            roomViewModel.roomParams.liveChannelInfo?.token = roomInfo.token
            // The numeric anchor uid falls back to 0 when anchor info is missing.
            roomViewModel.roomParams.liveChannelInfo?.anchorUid = roomInfo.anchorInfo?.anchorUidInt ?: 0
        } else {
            val newLiveChannelInfo = LiveChannelInfo(
                liveId = roomInfo.liveId,
                roomId = roomInfo.roomId,
                roomType = roomInfo.roomType,
                token = roomInfo.token,
                anchorUid = roomInfo.anchorInfo?.anchorUidInt ?: 0
            )
            roomViewModel.roomParams.liveChannelInfo = newLiveChannelInfo
        }

        // Set after both branches, so new and existing channel info always carry the current
        // user's uid.
        roomViewModel.roomParams.liveChannelInfo?.uid = UserSessionManager.getUidAsInt()

        AppLogs.AppLog.logDebug(StringTable.MediaHelper.decodeText("fs/qdugtxgtFcvc"), StringTable.MediaHelper.decodeText("dcugNkxg nkxgEjcppgnKphq?") + roomViewModel.roomParams.liveChannelInfo)

        // Update AnchorInfo if anchorInfo in liveRoomInfo is not null
        roomInfo.anchorInfo?.let { anchorInfo ->
            roomViewModel.roomParams.anchorInfo = RoomAnchorInfo(
                anchorUid = anchorInfo.anchorUid,
                micState = roomInfo.profileInfo?.title,
                profilePic = roomInfo.profileInfo?.cover,
                isFollowing = roomInfo.isFollowing,
                anchorStatus = anchorInfo.userStatus,
                anchorLevel = anchorInfo.anchorLevel,
                role = roomInfo.ownerRole,
                avatarFrame = anchorInfo.avatarFrame
            )
        }

        // roomId and liveId get a fallback when null; userId below is stored as is and may be
        // null.
        SessionTracker.appId = roomInfo.roomId ?: StringTable.MediaHelper.decodeText("")
        SessionTracker.deviceId = roomInfo.liveId ?: StringTable.MediaHelper.decodeText("") // LiveRoom ID
        SessionTracker.userId = roomInfo.anchorInfo?.anchorUid // Anchor User ID
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("fs/wrfcvgDcugTqqoRctcou "))
        BuilderAppends.appendBoth(builder, SessionTracker.appId, ".cpejqtWkf?")
        TaggedLog.appendAndLog(builder, SessionTracker.userId, "LiveRoomInfo")
    }
}
