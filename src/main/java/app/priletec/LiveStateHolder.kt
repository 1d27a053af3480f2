/*
 * Switches which of two live-room panels are visible as the room moves between PK and solo modes.
 * bindView must run first to set the lateinit views. Room-info changes and PK-state changes both
 * lead into applyLiveState. Entering PK records whether pkView was visible so that leaving PK can
 * restore it. lastRoomId keeps the previous room so a room switch can be detected.
 */
package app.priletec

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.browse.BrowseViewModel
import app.live.model.PkRoomState
import app.live.model.RoomMode
import strings.StringCodec
import app.text.isBlankText
import app.ui4.AppLog
import app.dialog.callback.hide
import app.dialog.callback.show
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

class LiveStateHolder(itemView: View, activity: androidx.lifecycle.LifecycleOwner) : BaseRoomController(itemView, activity) {

    lateinit var bannerView: View
    lateinit var soloView: View
    lateinit var pkView: View

    var lastRoomId: String? = null
    var pkWasShown: Boolean = false

    override fun bindView(itemView: View) {
        bannerView = itemView.findViewById(com.meldedor.videocall.R.id.iim)
        soloView = itemView.findViewById(com.meldedor.videocall.R.id.k5g)
        pkView = itemView.findViewById(com.meldedor.videocall.R.id.k57)
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        AppLog.i(
            StringCodec.decode("TqqoOqfgEjcpigEqpvtqnngt"),
            StringCodec.decode("qpTqqoKphqEjcpigf TqqoOqfg?") + roomInfo.liveType + StringCodec.decode(" tqqoKf?") + roomInfo.roomId
        )
        // Because && binds tighter than ||, this reads as isPkLive || (lastRoomId non-null and
        // non-blank && it differs from the new id). For example, with previous "a", new "b" and no
        // PK, the state is applied, while a first non-PK room with a null lastRoomId is skipped.
        if (roomInfo.isPkLive || (lastRoomId != null && !lastRoomId!!.isBlankText()) && lastRoomId != roomInfo.roomId) {
            applyLiveState(roomInfo.liveType)
        }
        // Stored after the check, so the comparison above always sees the previous room.
        lastRoomId = roomInfo.roomId
    }

    fun applyLiveState(mode: RoomMode) {
        AppLog.i(StringCodec.decode("TqqoOqfgEjcpigEqpvtqnngt"), StringCodec.decode("uykvejTqqoOqfg ") + mode)
        when (mode) {
            RoomMode.PK_LIVE -> {
                // Captured before hiding, so a later SOLO_LIVE shows pkView again only if it was
                // visible when PK began.
                pkWasShown = pkView.isShown
                soloView.hide()
                pkView.hide()
            }

            RoomMode.SOLO_LIVE -> {
                soloView.show()
                if (pkWasShown) {
                    pkView.show()
                }
            }

            else -> {}
        }
    }

    override fun onViewBound() {
        val viewModel = ViewModelProvider(activity!!).get(BrowseViewModel::class.java)
    }

    override fun onDetach() {}

    override fun onPkStateChanged(state: PkRoomState?) {
        // A null state returns without touching any view.
        applyLiveState((state ?: return).roomMode)
    }
}
