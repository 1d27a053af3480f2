package app.live.room2

import app.privateroom.BasePrivateRoomFragment
import com.meldedor.videocall.R

/**
 * The room part the live, party and call room fragments show in R.id.k6o. The room comes in the
 * arguments as the room params BasePrivateRoomFragment reads.
 */
class RoomStatusFragment : BasePrivateRoomFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_room_status

    override fun initView() {
    }

    override fun initData() {
    }
}
