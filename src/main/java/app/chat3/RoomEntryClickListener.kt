package app.chat3

import android.view.View
import app.crypto.MediaHelper.Companion.decode
import app.room.RoomEntry
import com.meldedor.lib.appjoint.AppJoint

/**
 * The private chat's live-room entries (the call and gift animations shown while the peer is
 * live): a tap takes the user into the peer's room through the RoomEntry service, from the chat.
 */
private fun enterPeerRoom(fragment: PrivateChatFragment) {
    val user = fragment.userInfo ?: return
    val activity = fragment.activity ?: return
    val service = AppJoint.instance.service(RoomEntry::class.java) as? RoomEntry ?: return
    service.enterRoom(activity, user, decode("htqoaejcv"), user.roomType)
}

/** The call animation's tap: enters the peer's live room. */
class LiveRoomClickListener(private val view: View, private val fragment: PrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View) = enterPeerRoom(fragment)
}

/** The gift animation's tap: enters the peer's (party) room. */
class PartyRoomClickListener(private val view: View, private val fragment: PrivateChatFragment) : View.OnClickListener {
    override fun onClick(v: View) = enterPeerRoom(fragment)
}
