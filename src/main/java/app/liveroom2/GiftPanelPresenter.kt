package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The room's gift panel controller, kept by the room activity for as long as its layout lives.
 */
class GiftPanelPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
