/*
 * Wraps one MomentData so that two holders are equal, and hash alike, exactly when their wrapped
 * values are equal. toString decodes a fixed 20-character prefix into a buffer, appends it to a
 * builder, and then adds the wrapped value and a closing parenthesis.
 */
package app.call.model

import com.meldedor.videocall.data.model.moment.MomentData
import app.chars.CharArrays
import unnamed.InlineHelpers

class MomentDataHolder(val momentData: MomentData) {

    override fun toString(): String {
        val builder = StringBuilder()
        // decode the prefix characters
        val chars = CharArray(20)
        for (index in 0 until 20) {
            // Only codes from 33 to 127 are passed through shiftIndex with modulus 94. Any other
            // code is copied unchanged.
            var code = "CffOqogpvGxgpv*fcvc?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = InlineHelpers.shiftIndex(code, -33, -2, 94)
                // A negative result from shiftIndex is raised by 94 before 33 is added back, so
                // the character ends up in the printable range.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharArrays.appendTo(chars, builder)
        return builder
            .append(momentData)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentDataHolder) return false
        // Equality depends only on momentData, which keeps it consistent with hashCode below.
        if (momentData != other.momentData) return false
        return true
    }

    override fun hashCode(): Int {
        return momentData.hashCode()
    }
}
