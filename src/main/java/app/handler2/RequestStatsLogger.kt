package app.handler2

import app.ui4.AppLog

/**
 * Log of the API requests that TimingLogInterceptor times: one line per request with its path, how
 * it ended (the status said success, it failed, or an HTTP error; null when not known) and how long
 * the server took to answer.
 */
object RequestStatsLogger {
    @JvmStatic
    fun record(path: String, success: Boolean?, failed: Boolean?, httpError: Boolean?, durationMs: Long) {
        AppLog.logDebug("RequestStats", "$path success=$success failed=$failed httpError=$httpError time=${durationMs}ms")
    }
}
