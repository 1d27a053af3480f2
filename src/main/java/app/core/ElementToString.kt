/*
 * Ignores its argument and returns a one-character string made from a fixed character, shifted
 * through CharShift.offset and wrapped back into the code range starting at 33.
 */
package app.core

import java.io.Serializable
import unnamed.CharShift

/**
 * Maps every element to the same decoded text.
 */
object ElementToString : (Serializable) -> CharSequence {
    override fun invoke(it: Serializable): CharSequence {
        val chars = CharArray(1)
        var code = "."[0].code
        if (code <= 127 && code >= 33) {
            val shifted = CharShift.offset(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return String(chars)
    }
}
