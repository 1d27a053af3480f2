package app.lifecycle2

import com.meldedor.lib.goldeneye.lifecycle.LifecycleExecutors

/**
 * A named check that runs [onCheck] on the main thread: once at [start], then again every
 * [intervalMillis] while started (an interval of 0 or less checks once), at most [maxTimes] times
 * (-1 for no limit). [cancel] stops it; [checkNow] runs one check at once.
 */
abstract class AppHandlers(
    val name: String,
    private val intervalMillis: Long,
    private val maxTimes: Int,
) {
    private val handler = LifecycleExecutors.handler()
    private var runs = 0

    private val task = object : Runnable {
        override fun run() {
            checkNow()
            runs++
            if (intervalMillis > 0 && (maxTimes < 0 || runs < maxTimes)) {
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    /** One check; true when the owner was deactivated because of what it found. */
    abstract fun onCheck(): Boolean

    fun start() {
        handler.removeCallbacks(task)
        runs = 0
        handler.post(task)
    }

    fun cancel() {
        handler.removeCallbacks(task)
    }

    fun checkNow(): Boolean = onCheck()
}
