package app.live.room2

import app.privateroom.BasePrivateRoomFragment
import com.meldedor.videocall.R

/**
 * The room panel RoomBannerFragment shows in R.id.k18 under its banner. The room comes in the
 * arguments as the room params BasePrivateRoomFragment reads.
 */
class GiftPanelFragment : BasePrivateRoomFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_room_gift_panel

    override fun initView() {
    }

    override fun initData() {
    }
}
