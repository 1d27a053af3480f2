/*
 * Wraps a list of name entries, exposes their titles, and prints the list after a label rebuilt
 * character by character.
 */
package app.privateroom4

import unnamed.ShiftMath as OutlineHelper
import app.strings.StringBuilderHelper

data class RoomNameList(
    val names: List<RoomNameInfo> = listOf()
) {
    /**
     * The result is presized to the entry count and keeps entry order; no entries give an empty
     * list.
     */
    fun getTitles(): ArrayList<String> = names.mapTo(ArrayList<String>(names.size)) { it.title }

    override fun toString(): String {
        val builder = StringBuilder()
        // shifts every printable ASCII character of the label
        val chars = CharArray(32)
        for (index in 0 until 32) {
            var code = "YkpgtSwguvkqpItqwr*swguvkqpNkuv?"[index].code
            // Characters outside 33..127, such as spaces, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = OutlineHelper.shiftCode(code, -33, -2, 94)
                // A negative shiftCode result gets 94 added once, so the value passed on is not
                // negative whenever the result is at least -94.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        StringBuilderHelper.appendChars(chars, builder)
        // The entries are appended through appendAndClose, which also gets ')'.
        return StringBuilderHelper.appendAndClose(builder, names, ')')
    }
}
