package app.live2

import app.privateroom.BasePrivateRoomFragment
import com.meldedor.videocall.R

/**
 * The call's screen-share part that CallFragment shows in R.id.kgt for anchors. The room comes in
 * the arguments as the room params BasePrivateRoomFragment reads.
 */
class PrivateRoomFragment : BasePrivateRoomFragment() {

    /** The controller of the shared room this part shows; its close button (ClickDispatcher kind 16) closes it. */
    var roomController: AutoCloseable? = null

    override fun getLayoutResId(): Int = R.layout.fragment_private_room_share

    override fun initView() {
    }

    override fun initData() {
    }
}
