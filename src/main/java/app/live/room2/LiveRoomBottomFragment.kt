/*
 * Builds the bottom area of a live room screen, choosing its layout by whether the room is
 * private. Once the view is ready, it attaches holders to the root view, each built from that view
 * and this fragment, and passes the root view to the host activity. A main-thread event handler
 * sends one event code to RoomGiftHolder. Pause and resume only write debug log entries.
 */
package app.live.room2

import app.common.decodeText
import app.privateroom.BasePrivateRoomFragment
import app.privateroom.BaseRoomActivity
import app.liveroom2.RoomGiftHolder
import app.liveroom2.LiveRoomHeaderHolder
import app.liveroom2.LiveRoomSideHolder
import app.liveroom.mic.MicSwitchHolder
import app.liveroom.mic.PartyHeaderHolder
import app.liveroom.mic.PartyMuteButton
import app.live.ui2.CameraToggleController
import app.log.Untracked
import app.ui4.AppLog
import app.live3.EventMessage
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as EventSubscribe

@Untracked
class LiveRoomBottomFragment : BasePrivateRoomFragment() {
    /**
     * Assigned only in onViewReady, so an event that arrives earlier passes null to
     * triggerGiftClick.
     */
    private var roomHelper: RoomGiftHolder? = null

    override fun getLayoutResId(): Int {
        return if (isPrivateRoom()) {
            R.layout.n5d
        } else {
            R.layout.n4o
        }
    }

    override fun initView() {}

    override fun initData() {}

    override fun onViewReady() {
        // getRootView()!! throws if there is no root view yet. Only the gift holder is kept; the
        // other holders are created and not stored here.
        roomHelper = RoomGiftHolder(getRootView()!!, this)
        PartyMuteButton(getRootView()!!, this)
        MicSwitchHolder(getRootView()!!, this)
        PartyHeaderHolder(getRootView()!!, this)
        LiveRoomHeaderHolder(getRootView()!!, this)
        // Private rooms always get the side holder. Other rooms get it only when c4.isAnchorOrInterviewee() returns
        // false.
        if (isPrivateRoom()) {
            // Only private rooms get the camera toggle.
            CameraToggleController(getRootView()!!, this)
            LiveRoomSideHolder(getRootView()!!, this)
        } else if (!app.internal.c4.isAnchorOrInterviewee()) {
            LiveRoomSideHolder(getRootView()!!, this)
        }

        // as? yields null for any other activity type, so the bottom root view is then not set and
        // nothing throws.
        val activity = activity as? BaseRoomActivity
        activity?.setBottomRootView(getRootView()!!)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) = when (event.code) {
        // Only code 8207 is acted on; every other code falls to the empty branch.
        8207 -> {
            RoomGiftHolder.triggerGiftClick(roomHelper, false, 3)
        }
        else -> {}
    }


    override fun onPause() {
        super.onPause()
        val tag = "TqqoRctv{DqvvqoDvpHtciogpv"
        AppLog.logDebug(decodeText(tag), decodeText("qpRcwug"))
    }

    override fun onResume() {
        super.onResume()
        var tag = "TqqoRctv{DqvvqoDvpHtciogpv"
        AppLog.logDebug(decodeText(tag), decodeText("qpTguwog"))
    }

    /**
     * Room info changes are ignored.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo?) = Unit
}
