/*
 * Handles an exit click on PrivateRoomCallFragment, and isCallEndedByPeer picks one of two paths.
 * While the flag is false, it only starts settlement. Once the flag is true, it logs event 8197.
 * If an activity is attached, it finishes that activity and enters the own push room through a
 * RoomGiftSender. It always sends one analytics event with the stored id.
 */
package app.selveren.ui

import app.analytics.EventReporter2
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.live.ui.RoomGiftSender
import app.live3.EventMessage
import app.log.Reporter
import app.status2.UserSessionManager
import com.meldedor.lib.appjoint.AppJoint

class ExitClickAction(private val ctx: PrivateRoomCallFragment) : () -> Unit {

    override fun invoke() {
        ctx.apply {
            if (!isCallEndedByPeer) {
                startSettlement()
                return
            }
            Reporter.log(EventMessage(8197, MediaHelper.decode("gpfad{acpejqt")))
            activity?.apply {
                finish()
                // The lookup needs a registered implementation. Without one, it throws
                // IllegalStateException, and finish has already been called by then.
                val chatService = AppJoint.i.i(RoomGiftSender::class.java)
                    ?: throw IllegalStateException("Need impl ${RoomGiftSender::class.java.name} interface")
                chatService.enterOwnPushRoom(this, MediaHelper.decode("htqoaecnnankxgagpf"), false)
            }
            run {
                val value = MediaHelper.decode("eqphkto")
                val storedId = UserSessionManager.getStoredId()
                val reporter = EventReporter2(MediaHelper.decode("nkxgaenqugankxg"))
                MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", reporter, value, "cpejqtawkf", storedId)
                reporter.sendDefault()
            }
        }
    }
}
