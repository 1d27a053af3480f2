package app.live

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The private room's control layer (PrivateRoomActivity creates it over the room's root view); it
 * attaches itself to the activity's lifecycle like the room's other controllers.
 */
class RoomControlFragment(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {

    override fun bindView(view: View) {}

    override fun onRoomInfoChanged(info: LiveRoomInfo) {}
}
