/*
 * A singleton ReportConfig callback that writes each upload's event count and success flag to the
 * debug log.
 */
package startup

import app.ui4.AppLog
import reportconfig.ReportConfig

/** Logs each log-report upload. */
object DefaultReportCallback : ReportConfig.Callback {
    override fun onUploaded(count: Int, success: Boolean) {
        // For example, count 5 and success true log "uploaded 5 events: true" under the tag
        // LogReport.
        AppLog.debug("LogReport", "uploaded $count events: $success")
    }
}
