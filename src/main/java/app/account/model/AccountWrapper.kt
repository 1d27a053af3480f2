/*
 * Wraps a TaskRewardCmd so that equality and hashing depend only on the wrapped account. toString
 * renders a decoded prefix, then the account, then a closing parenthesis.
 */
package app.account.model

import activity.MiscUtils
import app.live.cmd.TaskRewardCmd
import unnamed.TextHelper

data class AccountWrapper(val account: TaskRewardCmd) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountWrapper) {
            return false
        }
        // Two wrappers are equal exactly when their accounts are equal, which agrees with hashCode
        // delegating to account.hashCode().
        return if (account != other.account) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return account.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // decode the shifted prefix
        val chars = CharArray(33)
        for (index in 0 until 33) {
            var charAt = "UjqyHtggEctfIwkfgFkcnqiGxgpv*eof?"[index].code
            // Only character codes 33 to 127 are shifted and the rest are copied unchanged. A
            // negative shiftMod result is raised by 94 before 33 is added back.
            if (charAt <= 127 && charAt >= 33) {
                var shifted = TextHelper.shiftMod(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            chars[index] = charAt.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return builder.append(account).append(')').toString()
    }
}
