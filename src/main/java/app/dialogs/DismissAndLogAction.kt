/*
 * Dismisses the dialog on click, then builds an event code by shifting the printable characters of
 * a constant and sends it under a decoded event name.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import app.analytics.EventReporter2
import app.codec.CharRotation
import app.crypto.MediaHelper
import app.tracking.EventSender

class DismissAndLogAction(val dialog: Dialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
        // Rotate the printable ASCII characters of the encoded value
        val cs = CharArray(5)
        for (index in 0 until 5) {
            var charAt = "enqug"[index].code
            if (charAt <= 127 && charAt >= 33) {
                // A negative result is lifted by 94, so -2 becomes 92 and the character code 125;
                // codes outside 33..127 are copied unchanged.
                var rotated = CharRotation.rotate(charAt, -33, -2, 94)
                if (rotated < 0) {
                    rotated += 94
                }
                charAt = rotated + 33
            }
            cs[index] = charAt.toChar()
        }
        val code = String(cs)
        val reporter = EventReporter2(MediaHelper.decodeText("ecnnarqrwr"))
        EventSender.putParamAndSend("gxgpvacevkqp", reporter, code, reporter, false, 3)
    }
}
