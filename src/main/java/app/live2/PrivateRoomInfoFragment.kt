package app.live2

import app.privateroom.BasePrivateRoomFragment
import com.meldedor.videocall.R

/**
 * The call's status part that CallFragment shows in R.id.k6m. The room comes in the arguments as
 * the room params BasePrivateRoomFragment reads.
 */
class PrivateRoomInfoFragment : BasePrivateRoomFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_private_room_info

    override fun initView() {
    }

    override fun initData() {
    }
}
