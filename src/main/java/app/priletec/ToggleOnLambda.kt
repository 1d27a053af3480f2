/*
 * Success handler that LoadRoomLambda attaches to its acceptConnect data. It records result 1 for
 * the holder's room through ClearTask.trackSimpleResult, under a label decoded from a shifted
 * literal. roomViewModel must be non-null.
 */
package app.priletec

import app.util.ClearTask
import unnamed.ImageCaptureHelper

class ToggleOnLambda(val room: PrileTecViewHolder) : Function1<Unit, Unit> {
    override operator fun invoke(u: Unit) {
        val nTxt = "cickp"
        val cArray = CharArray(nTxt.length)
        // Decode the shifted literal character by character
        for (i in nTxt.indices) {
            var c = nTxt[i]
            val code = c.code
            // Codes 33 to 127 go through sumModulo, are raised by 94 when negative and are then
            // offset by 33. All other characters are kept as they are.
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
        ClearTask.trackSimpleResult(String(cArray), 1, room.roomViewModel!!.getRoomId())
    }
}
