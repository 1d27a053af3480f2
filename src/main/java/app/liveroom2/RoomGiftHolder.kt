package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The gift entry of the live room, made by the top and bottom room fragments, which forward the
 * gift click events (8207, 8216) to it.
 */
class RoomGiftHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /** A gift click carrying a label (event 8216, EventTag). Nothing in the tree says what it opens. */
    fun sendGiftClick(label: String, enabled: Boolean) {
    }

    companion object {
        /**
         * A gift click from elsewhere in the room (event 8207); from is 2 for the top fragment and
         * 3 for the bottom one. Nothing in the tree says what it opens.
         */
        @JvmStatic
        fun triggerGiftClick(holder: RoomGiftHolder?, purchased: Boolean, from: Int) {
        }
    }
}
