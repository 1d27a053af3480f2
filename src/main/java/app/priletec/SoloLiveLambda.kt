/*
 * Reacts to a boolean for a PKRoomFragment. The value is always logged. Only true sends event
 * 69633 with 1 and sets the fragment's pkState to SOLO_LIVE with no anchors and no timer; false
 * changes nothing else.
 */
package app.priletec

import app.crypto.MediaHelper
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.live3.CommandMessage
import app.log.Reporter
import unnamed.ImageCaptureHelper

class SoloLiveLambda(val fragment: PKRoomFragment) : Function1<Boolean, Unit> {
    override operator fun invoke(b: Boolean) {
        val decoded = MediaHelper.decodeText("TqqoRMUeqtgRtqitguuEqpvtqnngt")
        val sb = StringBuilder()
        ImageCaptureHelper.logWithBoolean("eqwpvFqypHkpkuj?", sb, b, decoded)
        if (b) {
            val eventCode = 69633
            // Event 69633 with 1 is the same event PrileTecFragment sends when a match fails.
            Reporter.logEvent(CommandMessage(eventCode, 1))

            val soloModel = PkRoomState(
                RoomMode.SOLO_LIVE,
                null,
                null,
                null
            )
            // roomViewModel must be non-null whenever true arrives, or the !! throws.
            fragment.roomViewModel!!.pkState.setValue(soloModel)
        }
    }
}
