/*
 * Bundles two UserAvatarInfo values, a label, a RoomUser, a GiftInfo2 and a count into one
 * immutable value. Equality and hashing cover all six in declaration order and defer to the nested
 * types' own equals and hashCode. toString appends nested objects directly, so their own string
 * forms appear inline and a null prints as "null".
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions

class RoomBundle(val primary: UserAvatarInfo? = null,
                 val secondary: UserAvatarInfo? = null,
                 val label: String? = null,
                 val detail: RoomUser? = null,
                 val extra: GiftInfo2? = null,
                 val count: Int = 0) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("IkhvHnqcvDcppgtFcvc*ugpfWugt?"))
        // Labels are written explicitly between these values, except after label, where the helper
        // writes the value and the next label together.
        sb.append(this.primary)
        sb.append(MediaHelper.decodeText(". vctigvWugt?"))
        sb.append(this.secondary)
        sb.append(MediaHelper.decodeText(". dcemitqwpfWtn?"))
        MiscUtils.appendDecodedPair(sb, this.label, ". nkxgKphq?")
        sb.append(this.detail)
        sb.append(MediaHelper.decodeText(". ikhvKphq?"))
        sb.append(this.extra)
        sb.append(MediaHelper.decodeText(". ikhvEqwpv?"))
        return HelperFunctions.appendIntAndChar(sb, this.count, ')')
    }

    override fun hashCode(): Int {
        val result = if (this.primary == null) 0 else this.primary.hashCode()
        val result2 = result * 31 + (if (this.secondary == null) 0 else this.secondary.hashCode())
        val result3 = result2 * 31 + (if (this.label == null) 0 else this.label.hashCode())
        val result4 = result3 * 31 + (if (this.detail == null) 0 else this.detail.hashCode())
        // With every reference null and a count of 7 the result is 7, since each null adds 0 and
        // the zero prefix stays 0 under multiplication.
        return (result4 * 31 + (if (this.extra == null) 0 else this.extra.hashCode())) * 31 + this.count
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomBundle) {
            return false
        }
        if (this.primary != other.primary) {
            return false
        }
        if (this.secondary != other.secondary) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.detail != other.detail) {
            return false
        }
        if (this.extra != other.extra) {
            return false
        }
        return this.count == other.count
    }
}
