/*
 * Top layer of a room screen. It picks its layout by the private-room flag and builds the header,
 * bar, menu, game and gift holders in onViewReady; private and public rooms get different extra
 * controls. Two event codes drive the kept RoomGiftHolder: 8207 triggers a gift click, and 8216
 * sends one built from an EventTag.
 */
package app.live.room2

import app.privateroom.BasePrivateRoomFragment
import app.liveroom2.LiveRoomSideHolder
import app.liveroom2.LiveRoomHeaderHolder
import app.liveroom2.RoomGiftHolder
import app.liveroom2.WishGiftHolder
import app.liveroom2.LiveRoomBarPresenter
import app.live.model.EventTag
import app.live.ui2.MicToggleController
import app.live.ui2.CameraToggleController
import app.live.ui2.LiveUtilPanel
import app.live.ui2.LiveMenuFragment
import app.liveroom.ui.FreeCardView
import app.priletec.PrileTecViewHolder
import app.livegame.GameListPanel
import app.log.Untracked
import app.live3.EventMessage
import com.meldedor.videocall.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as EventSubscribe

@Untracked
class LiveRoomTopFragment : BasePrivateRoomFragment() {
    private var roomHelper: RoomGiftHolder? = null

    override fun getLayoutResId(): Int {
        return if (isPrivateRoom()) R.layout.n5b else R.layout.n4e
    }

    override fun initView() {}

    override fun initData() {}

    /**
     * All holders need the inflated root; roomHelper is kept for the event handler.
     */
    override fun onViewReady() {
        LiveRoomSideHolder(getRootView()!!, this)
        roomHelper = RoomGiftHolder(getRootView()!!, this)
        if (isPrivateRoom()) {
            MicToggleController(getRootView()!!, this)
            CameraToggleController(getRootView()!!, this)
            LiveUtilPanel(getRootView()!!, this)
            PrileTecViewHolder(getRootView()!!, this)
        } else {
            FreeCardView(getRootView()!!, this)
            // WishGiftHolder is added in public rooms only when isAnchorOrInterviewee is false.
            if (!app.internal.c4.isAnchorOrInterviewee()) {
                WishGiftHolder(getRootView()!!, this)
            }
        }
        LiveRoomHeaderHolder(getRootView()!!, this)
        LiveRoomBarPresenter(getRootView()!!, this)
        LiveMenuFragment(getRootView()!!, this)
        GameListPanel(getRootView()!!, this)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        when (event.code) {
            8207 -> {
                // A payload that is not a Boolean counts as false.
                val purchased = event.payload as? Boolean ?: false
                RoomGiftHolder.triggerGiftClick(roomHelper, purchased, 2)
            }
            8216 -> {
                // Any other payload type is ignored; roomHelper!! throws if this arrives before
                // onViewReady.
                val tag = event.payload as? EventTag ?: return
                roomHelper!!.sendGiftClick(tag.label, tag.enabled)
            }
        }
    }
}
