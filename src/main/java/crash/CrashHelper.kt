package crash

import android.os.SystemClock
import com.tencent.bugly.crashreport.CrashReport
import session.SessionStore

/** Adds the user and how long the process had been up to each crash report. */
object CrashHelper {
    private var startedAt: Long = 0L

    @JvmField
    val crashCallback: CrashReport.CrashHandleCallback = object : CrashReport.CrashHandleCallback() {
        override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, errorStack: String?): Map<String, String> {
            val extras = HashMap<String, String>()
            extras["uid"] = SessionStore.get().userId()
            if (startedAt > 0L) {
                extras["uptime_ms"] = (SystemClock.elapsedRealtime() - startedAt).toString()
            }
            return extras
        }
    }

    /** Marks the end of start-up; crash reports count the uptime from here. */
    @JvmStatic
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
