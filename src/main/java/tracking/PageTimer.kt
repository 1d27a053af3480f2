package tracking

import android.os.SystemClock

/** The time a page was opened: [start] notes it (VipCardActivity calls it as its page shows). */
object PageTimer {
    @JvmStatic
    var startedAt: Long = 0L
        private set

    @JvmStatic
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
