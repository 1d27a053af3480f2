package app.liveui.session

import app.live.model.RoomProfile
import app.ui4.getFormattedString
import com.meldedor.videocall.R

/**
 * Publishes the formatted member count of a room profile.
 */
internal class ResultToastHandler(
    private val owner: RoomViewModel,
) : (RoomProfile?) -> Unit {
    override fun invoke(profile: RoomProfile?) {
        // Unlike the session handler, a null profile still publishes, with a member count of 0.
        owner.pageIndex.setValue(getFormattedString(R.string.h86, profile?.roomMemberCnt ?: 0))
    }
}
