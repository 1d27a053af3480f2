package app.live.cache

import app.call.session.CallSession
import java.util.ArrayDeque

/**
 * Keeps the last [capacity] items in the order they were added; adding to a full cache drops the
 * oldest one. [session] is the shared client of the cache components.
 */
class BoundedItemCache<T>(val capacity: Int, val session: CallSession) {
    private val items = ArrayDeque<T>()

    @Synchronized
    fun add(item: T) {
        if (capacity <= 0) return
        while (items.size >= capacity) {
            items.pollFirst()
        }
        items.addLast(item)
    }

    /** A copy of the items, oldest first. */
    @Synchronized
    fun snapshot(): List<T> = ArrayList(items)

    @Synchronized
    fun clear() = items.clear()

    val size: Int
        @Synchronized get() = items.size
}
