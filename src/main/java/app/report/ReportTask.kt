package app.report

import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs a report every [periodMs] after [delayMs] on its own thread: each round starts an empty map, the
 * listener collects into it (onCollect) and then reports it (onReport). A non-positive period
 * schedules nothing.
 */
class ReportTask<T>(
    private val delayMs: Long,
    private val periodMs: Long,
    private val listener: Listener<T>
) {
    interface Listener<T> {
        fun onCollect(map: LinkedHashMap<String, LinkedList<T>>)

        fun onReport(map: LinkedHashMap<String, LinkedList<T>>)
    }

    @Volatile
    var running: Boolean = false
        private set

    @Synchronized
    fun start() {
        if (running || periodMs <= 0) return
        running = true
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate({
            val map = LinkedHashMap<String, LinkedList<T>>()
            listener.onCollect(map)
            listener.onReport(map)
        }, delayMs.coerceAtLeast(0), periodMs, TimeUnit.MILLISECONDS)
    }
}
