package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.browse.LiveRoomViewModel
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The private room's call-dialog holder, created by PartyRoomFragment beside AnchorInfoBanner. It
 * attaches to the room through the base controller; nothing shows more of it.
 */
class CallDialogHost(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /** The room view model the base controller resolved when it attached. */
    val viewModel: LiveRoomViewModel
        get() = roomViewModel!!

    /** Sends the dialog actions' requests (RoomInfoSubmitAction). */
    val repository = RoomRequestRepository()

    /** The panel finished sliding out (CallDialogAnimatorListener): it is hidden. */
    fun onSlideOut() {
        view.visibility = View.GONE
    }
}
