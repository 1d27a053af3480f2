package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.LiveRankEnterAnimView
import live.room.base.BaseRoomController

/**
 * Holds the rank entry animation of the room. Room entries are queued on rankView and played one
 * after another (SwitchRunnable case 17); the room fragments hide rankView with the room.
 */
class LiveRankEnterHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var rankView: LiveRankEnterAnimView? = null

    override fun bindView(view: View) {
        rankView = findRankView(view)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /** The first LiveRankEnterAnimView in the room layout, or null. */
    private fun findRankView(view: View): LiveRankEnterAnimView? {
        if (view is LiveRankEnterAnimView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                findRankView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
