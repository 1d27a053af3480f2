package analytics

/**
 * How often each guide popup was shown in this process, by kind (FreeCardGuide: 16 the greeting,
 * 19 the overlay prompt, 20 the permission prompt). Nothing in the app reads the counts yet.
 */
object AnalyticsCounter {
    private val counts = HashMap<Int, Int>()

    /** Counts one showing of popup [kind]. */
    @JvmStatic
    @Synchronized
    fun reportCount(kind: Int) {
        counts[kind] = (counts[kind] ?: 0) + 1
    }

    /** How often popup [kind] was shown. */
    @JvmStatic
    @Synchronized
    fun count(kind: Int): Int = counts[kind] ?: 0
}
