package reportconfig

import reporting.ReportManager

/** The log report's settings: app id, signing key, server, batching and upload period. */
class ReportConfig {
    var appId: String? = null
    var md5SignKey: String = ""
    var periodicUpload: Boolean = false
    var staging: Boolean = false
    var uploadIntervalSeconds: Int = 30
    var batchSize: Int = 40
    var logReportHost: String = ""
    var logReportApi: String = ""
    var callback: Callback? = null
    var paramsProvider: session.ReportParamsProvider? = null
    var extraParams: Map<String, String>? = null
    var commonKeys: List<String>? = null
    var interceptor: okhttp3.Interceptor? = null
    var debug: Boolean = false
    var limit: Int = -1
    var channel: String = ""
    var domainConfig: DomainConfig? = null
    var enabled: Boolean = false

    /** Told how each upload went. */
    interface Callback {
        fun onUploaded(count: Int, success: Boolean)
    }

    companion object {
        /** Whether a log report is configured and turned on. */
        @JvmStatic
        fun isEnabled(): Boolean = ReportManager.currentConfig?.enabled == true
    }
}
