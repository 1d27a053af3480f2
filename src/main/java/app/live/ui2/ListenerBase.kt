package app.live.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The live start screen's room-state panel: holds the rules text (GameRoomConfig.rules) of the
 * room type picked on the screen.
 */
class ListenerBase(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var rules: String = ""

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    fun setStatus(rules: String) {
        this.rules = rules
    }
}
