/*
 * Callback for RoomInfoFragment that ignores its argument. It closes the owner's pending dialog,
 * sets the room's follow status to 1, and refreshes the buttons. It then logs an entry, shows a
 * toast, and sends a tracking event whose parameter is built by a character-shift loop.
 */
package app.dialog5

import app.ui4.ToastUtil
import app.log.Reporter
import app.live.feature.TaggedEntry
import app.analytics.EventReporter2
import app.util.AppUtils
import unnamed.CharShift
import app.tracking.EventSender
import com.meldedor.videocall.R

class DialogDismissHandler(private val owner: RoomInfoFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val dialog = owner.lazyDialog
        dialog?.dismiss()
        // This runs before updateButtons so the refreshed buttons see the new status. It does
        // nothing when roomState is null.
        owner.roomState?.roomFollowStatus = 1
        owner.updateButtons()
        Reporter.log(TaggedEntry(4169, 1))
        ToastUtil.show(
            R.string.h1u
        )
        // decode the event parameter value
        val chars = CharArray(9)
        for (index in 0 until 9) {
            var code = "qpn{agzkv"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val typeValue = String(chars)
        val event = EventReporter2(AppUtils.decode("ogodgtaswkv"))
        EventSender.putAndSend("v{rg", event, typeValue, event, false, 3)
    }
}
