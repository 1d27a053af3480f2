/*
 * Holds one event type as a value whose equality and hash depend only on that type.
 */
package app.event3

import api.yunxin.EventType
import app.crypto.StringTable

data class EventInfo(
    val eventType: EventType = EventType.EVENT_TYPE_NONE,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventInfo) return false
        if (eventType != other.eventType) return false
        return true
    }

    // the second component is always null
    override fun hashCode(): Int {
        // Multiplying by 31 and adding 0 gives the two-part hash shape, with a zero part for the
        // second component.
        return eventType.hashCode() * 31 + 0
    }

    override fun toString(): String {
        // The text always ends with a fixed "null)" suffix.
        return StringTable.decode("GxgpvTgs*gxgpvV{rg?") + eventType + StringTable.decode(". nqikpFcvc?") + "null)"
    }
}
