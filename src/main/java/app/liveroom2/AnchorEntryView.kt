package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.live.model.Announcement
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The anchor's activity entrance in the room (LiveApi.getActivityEntrance gives its Announcement).
 * VisibilityUpdater stores the announcement here, passes its rank to updateCount and its deeplink
 * to targetUid, and shows container unless the room is in PK or the live has ended.
 */
class AnchorEntryView(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var session: Announcement? = null
    var container: View? = null
    var targetUid: String? = null
    var ended: Boolean = false
    var rank: Int = 0

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /** Keeps the anchor's rank in the activity. */
    fun updateCount(rank: Int) {
        this.rank = rank
    }
}
