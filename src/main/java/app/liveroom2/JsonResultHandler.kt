/*
 * Applies an integer status from a JSON result to the room view model, then refreshes the fragment
 * state. The lookup key is rebuilt from a shifted string on every call. A null object or an absent
 * key skips the update, but the refresh still runs. Any exception, such as a non-numeric value in
 * asInt, is caught and logged under a name rebuilt the same way, and the refresh is skipped in
 * that case.
 */
package app.liveroom2

import app.live.room2.RoomChatFragment
import com.google.gson.JsonObject
import app.ui4.AppLog
import unnamed.ImageCaptureHelper

internal class JsonResultHandler(
    private val roomHolder: RoomChatFragment
) : (JsonObject?) -> Unit {

    override fun invoke(json: JsonObject?) {
        try {
            val valueInt = if (json != null) {
                val jsonKeyEncoded = "tqqoahqnnqyauvcvwu"
                // Character-shift decoding of the stored text
                val chars = CharArray(18)
                // Each character with a code in 33..127 is mapped through sumMod with modulus 94.
                // A negative result is lifted by 94 before 33 is added back. Other characters are
                // copied unchanged.
                for (index in 0 until 18) {
                    var code = jsonKeyEncoded[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                val jsonKey = String(chars)
                json.get(jsonKey)?.asInt
            } else {
                null
            }

            // valueInt is null when there is no JSON object or the key is missing.
            if (valueInt != null) {
                roomHolder.roomViewModel().updateRoomStatus(valueInt)
            }

            RoomChatFragment.refreshState(roomHolder)
        } catch (e: Exception) {
            // e.message may be null; toString then logs the text "null".
            val errorMessage = e.message.toString()
            // Character-shift decoding of the stored text
            val chars = CharArray(7)
            for (index in 0 until 7) {
                var code = "zju/nqi"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val methodName = String(chars)
            AppLog.logError(methodName, errorMessage)
        }
    }
}
