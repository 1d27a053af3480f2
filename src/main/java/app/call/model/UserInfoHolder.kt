/*
 * Wraps one UserInfo, so two holders are equal, and hash alike, exactly when their UserInfo values
 * are equal. toString decodes a fixed 29-character prefix into a buffer, appends it, and then adds
 * the wrapped value and a closing parenthesis.
 */
package app.call.model

import com.meldedor.videocall.lib_commons.model.UserInfo
import app.chars.CharArrays
import unnamed.InlineHelpers

class UserInfoHolder(val userInfo: UserInfo) {

    override fun toString(): String {
        val builder = StringBuilder()
        // decode the prefix characters
        val chars = CharArray(29)
        for (index in 0 until 29) {
            var code = "WugtKphqEjcpigGxgpv*wugtKphq?"[index].code
            // Only printable codes from 33 to 127 are shifted, using modulus 94. A negative shift
            // is wrapped by adding 94 before 33 is restored.
            if (code <= 127 && code >= 33) {
                var shifted = InlineHelpers.shiftIndex(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharArrays.appendTo(chars, builder)
        return builder
            .append(userInfo)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoHolder) return false
        // Equality depends only on userInfo, which matches hashCode.
        if (userInfo != other.userInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return userInfo.hashCode()
    }
}
