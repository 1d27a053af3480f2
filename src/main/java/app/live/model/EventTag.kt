/*
 * Wraps a label string with an enabled flag that is fixed at true, and gives it value equality and
 * a debug string.
 */
package app.live.model

import app.crypto.StringTable

class EventTag(val label: String) {
    val enabled: Boolean = true

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("UjqyIkhvGxgpvKphq*kuQrgpDci?"))
        builder.append(enabled).append(StringTable.decode(". htqo?"))
        return builder.append(label).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTag) return false
        if (enabled != other.enabled) return false
        if (label != other.label) return false
        return true
    }

    /**
     * Since enabled is always true, the result is label.hashCode() plus 31, which stays consistent
     * with equals comparing the same two fields.
     */
    override fun hashCode(): Int {
        val result = if (enabled) 1 else 0
        return label.hashCode() + result * 31
    }
}
