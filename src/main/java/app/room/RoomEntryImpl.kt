package app.room

import androidx.fragment.app.FragmentActivity
import app.live.ui.GiftOptions
import app.live.ui.RoomGiftSender
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * The AppJoint implementation of [RoomEntry]: the room is entered through the [RoomGiftSender]
 * service, which opens the live room on the user's room params.
 */
class RoomEntryImpl : RoomEntry {
    override fun enterRoom(activity: FragmentActivity, user: UserInfo, from: String, roomType: Int) {
        val sender = AppJoint.service(RoomGiftSender::class.java)
            ?: throw IllegalStateException("Need impl ${RoomGiftSender::class.java.name} interface")
        sender.enterRoom(activity, user, from, roomType, null, 0, null, null, GiftOptions())
    }
}
