/*
 * Wraps a list of room theme records and prints them after a label rebuilt character by character.
 */
package app.privateroom4

import unnamed.ShiftMath as OutlineHelper
import app.strings.StringBuilderHelper
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo

data class RoomThemeList(
    val themes: List<PrivateRoomThemeInfo> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // shifts every printable ASCII character of the label
        val chars = CharArray(34)
        for (index in 0 until 34) {
            var code = "RtkxcvgTqqoTguqwteg*vjgogKphqNkuv?"[index].code
            // Only codes 33..127 are transformed; any other character is kept as it is.
            if (code <= 127 && code >= 33) {
                var shifted = OutlineHelper.shiftCode(code, -33, -2, 94)
                // A negative shiftCode result is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        StringBuilderHelper.appendChars(chars, builder)
        // The themes are appended through appendAndClose, which also gets ')'.
        return StringBuilderHelper.appendAndClose(builder, themes, ')')
    }
}
