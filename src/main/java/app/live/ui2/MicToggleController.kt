package app.live.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The private room's mic toggle holder, created by LiveRoomTopFragment beside CameraToggleController. It attaches to the room through the base controller; nothing shows more of it.
 */
class MicToggleController(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
