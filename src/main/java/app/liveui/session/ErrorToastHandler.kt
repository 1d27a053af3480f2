package app.liveui.session

import app.live.model.RoomTaskInfo
import app.ui4.getFormattedString
import com.meldedor.videocall.R

/**
 * Publishes the formatted profile title and member count of a room.
 */
internal class ErrorToastHandler(
    private val host: ChatViewModel,
) : (RoomTaskInfo?) -> Unit {
    override fun invoke(info: RoomTaskInfo?) {
        // A null info leaves both published values unchanged.
        if (info != null) {
            // A missing profile or title is formatted as "".
            host.pageIndex.setValue(getFormattedString(R.string.h1y, info.profile?.title ?: ""))
            host.unreadCount.setValue(getFormattedString(R.string.h86, info.roomMemberCnt))
        }
    }
}
