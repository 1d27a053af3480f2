/*
 * Pairs a name with an arbitrary value and compares both by value. Equality of the value rests on
 * its runtime type's own equals, so a mutable value can change the hash after the instance is put
 * in a set.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper

class NamedValue(val name: String = "", val value: Any? = null) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("GpvgtTqqoGxgpvKphq*htqo?"))
        MiscUtils.appendDecodedPair(sb, this.name, ". fcvc?")
        // StringBuilder.append(Any?) writes "null" for a null value.
        sb.append(this.value)
        sb.append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // The name hash times 31, plus the value hash; an empty name with value 5 gives 5.
        val sum = name.hashCode() * 31
        val result = if (value == null) 0 else value.hashCode()
        return sum + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NamedValue) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        return this.value == other.value
    }
}
