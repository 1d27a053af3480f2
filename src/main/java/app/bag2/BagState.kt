/*
 * Models the bag screen as one of three states: loading, empty, or a list of property items. Only
 * Items overrides toString. It builds its text through the helper, using a decoded prefix, then
 * the items list, then a closing ')'.
 */
package app.bag2

import app.strings.StringBuilderHelper as TextBuilder
import unnamed.CharShift
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem

sealed class BagState {
    object Loading : BagState()
    object Empty : BagState()
    data class Items(val items: List<BagPropertyItem>) : BagState() {
        override fun toString(): String {
            val builder = StringBuilder()
            // decodeChars returns a CharArray, which is appended as characters, not as a String.
            TextBuilder.appendChars(decodeChars("Uweeguu*fcvc?"), builder)
            return TextBuilder.appendAndClose(builder, items, ')')
        }
    }
}

// Reverses the rotation over printable ASCII used for the hidden label
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Characters outside 33 to 127 pass through unchanged, and negative shifts wrap up by 94.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
