/*
 * Wraps any value as an image source whose equality and hash follow the wrapped value, and a
 * companion turns an Int resource id or a Drawable into a Drawable.
 */
package app.image.loader

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat as ContextDrawables
import textbuild.BuilderUtil as BuilderAppends
import unnamed.CharShift

class ImageSource(val value: Any?) {
    override fun equals(other: Any?): Boolean {
        return other is ImageSource && value == other.value
    }

    override fun toString(): String {
        return buildString {
            // Decodes the encoded prefix character by character.
            val chars = CharArray(21)
            for (index in 0 until 21) {
                // Each char with a code from 33 to 127 is shifted through CharShift.shift and
                // wrapped back by 94 when the result is negative. Other chars are copied
                // unchanged.
                var code = "FtcycdngJqnfgt*xcnwg?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BuilderAppends.appendChars(chars, this)
            append(value)
            append(')')
        }
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, which matches equals, where two sources wrapping null are
        // equal.
        return value?.hashCode() ?: 0
    }

    companion object {
        /**
         * An Int is looked up with ContextCompat.getDrawable, which throws for a missing id. A
         * Drawable is returned unchanged, and any other value, including null, gives null.
         */
        fun resolveDrawable(context: Context, value: Any?): Drawable? {
            val resourceId = value as? Int
            var d = resourceId?.run { ContextDrawables.getDrawable(context, resourceId) }
            if (d != null) return d
            d = value as? Drawable
            return d
        }
    }
}
