/*
 * Records result 0 for the holder's room through ClearTask.trackSimpleResult, using a label
 * decoded from a shifted literal. The incoming Unit is ignored, and roomViewModel must be
 * non-null.
 */
package app.priletec

import app.util.ClearTask
import unnamed.ImageCaptureHelper

class ToggleOffLambda(val room: PrileTecViewHolder) : Function1<Unit, Unit> {
    override operator fun invoke(u: Unit) {
        val nTxt = "cickp"
        val cArray = CharArray(nTxt.length)
        // Decode the shifted literal character by character
        for (i in nTxt.indices) {
            var c = nTxt[i]
            val code = c.code
            // Uses the same mapping as NetworkUtil2: codes 33 to 127 go through sumModulo, are
            // raised by 94 when negative and then offset by 33. Other characters are copied as
            // they are.
            if (code <= 127 && code >= 33) {
                var shift = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
                if (shift < 0) {
                    shift += 94
                }
                shift += 33
                cArray[i] = shift.toChar()
            } else {
                cArray[i] = c
            }
        }
        ClearTask.trackSimpleResult(String(cArray), 0, room.roomViewModel!!.getRoomId())
    }
}
