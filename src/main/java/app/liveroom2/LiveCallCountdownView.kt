package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * Room controller the viewer's room screens add when the game guide's stay time
 * (UserConfigStore.getStayRoomSec()) is non-zero. What it shows when that time has passed is shown
 * nowhere in the code, so it binds no view yet.
 */
class LiveCallCountdownView(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
