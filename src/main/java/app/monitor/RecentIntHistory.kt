package app.monitor

import java.util.concurrent.ConcurrentLinkedDeque

/**
 * The codes of the screens shown last (oldest first), reported with each call record. GUESS: how
 * many the original kept is not in the tree; the last 10 are kept.
 */
object RecentIntHistory {
    private const val MAX_SIZE = 10

    @JvmField
    val recentValues = ConcurrentLinkedDeque<Int>()

    @JvmStatic
    fun addRecent(value: Int) {
        recentValues.addLast(value)
        while (recentValues.size > MAX_SIZE) {
            recentValues.pollFirst()
        }
    }
}
