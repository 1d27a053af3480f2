/*
 * A plain holder of a level, a name, a label and a time, built through its constructor with no
 * JSON mapping. level and time are mutable public fields. hashCode and equals both use all four
 * values.
 */
package app.live.model

import app.crypto.StringTable

class TimedItem(
    @JvmField var level: Int,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField var time: Long
) {
    override fun hashCode(): Int {
        // The time is folded from Long to Int in the same way Long.hashCode does it.
        var hash = (time xor (time ushr 32)).toInt()
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + label.hashCode()
        // level and time are vars, so changing either after the item is stored in a hash-based
        // collection changes its hash, and the item can no longer be found there.
        return 31 * hash + level
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IkhvEqodq*eqodqVkog?"))
        sb.append(time).append(StringTable.decodeString(". ikhvKf?"))
        sb.append(name).append(StringTable.decodeString(". eqodqKf?"))
        sb.append(label).append(StringTable.decodeString(". eqodqEqwpv?"))
        sb.append(level)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedItem) return false

        // The checks run cheapest first, comparing the Long before the strings, and stop at the
        // first mismatch.
        if (time != other.time) return false
        if (name != other.name) return false
        if (label != other.label) return false
        return level == other.level
    }
}
