package stats

import app.telemetry3.PrefsStore

/** Named counters of the app, kept in the preference store under their names. */
object StatsManager {

    private val counter = Counter()

    @JvmStatic
    fun counter(): Counter = counter

    class Counter {
        /** Stores [count] as the current value of the counter [name]. */
        fun record(count: Int, name: String) {
            PrefsStore.putValue(count, name)
        }
    }
}
