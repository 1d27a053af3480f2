package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The room chat holder, created by LiveRoomFragment2. It attaches to the room through the base controller; nothing shows more of it.
 */
class ChatRoomPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
