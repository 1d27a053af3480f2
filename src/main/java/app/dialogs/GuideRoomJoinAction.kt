package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.live.ui.RoomGiftSender
import app.util.AppUtils
import app.util.logReadEvent
import app.crypto.MediaHelper
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref
import activity.StringHelper

/**
 * Click handler written as a function type, so it can be passed wherever a (View) -> Unit listener
 * is expected.
 */
class GuideRoomJoinAction(val guide: GuideData, val clicked: Ref.BooleanRef, val dialog: Dialog, val activity: Activity) : (View) -> Unit {
    override fun invoke(v: View) {
        val holder = MediaHelper.decodeText("enkem")
        AppUtils.logReadEvent(holder, guide.roomType.toString(), guide.ownerUid)
        // Sets the shared flag so other code holding the same Ref can tell the dialog was closed
        // by this action.
        clicked.element = true
        dialog.dismiss()
        // Throws IllegalStateException if no RoomGiftSender implementation is registered, so no
        // room is entered.
        val giftSender = AppJoint.instance.lookup(RoomGiftSender::class.java)
            ?: throw IllegalStateException(StringHelper.appendClassName(RoomGiftSender::class.java, StringBuilder("Need impl "), " interface").toString())
        val sender = giftSender as RoomGiftSender
        val imgs = AppUtils.listOf(guide.ownerUid)
        val size = guide.roomType
        // Enters the guide's room, passing the room type and a one-element list holding the owner
        // uid.
        RoomGiftSender.RoomGiftSenderDefaults.enterRoom(sender, activity, null, MediaHelper.decodeText("htqoakpxkvgakpvkoce{"), size, imgs, 0, null, null, null, 480)
    }
}
