package app.liveroom2

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The room's tools holder. It keeps the dialog it has open; ClearTopBarAction forgets it when the
 * dialog goes away.
 */
class LiveUtilsHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var dialog: Dialog? = null

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    override fun onDetach() {
        super.onDetach()
        dialog?.dismiss()
        dialog = null
    }
}
