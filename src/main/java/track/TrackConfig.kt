/*
 * Plain mutable settings with null, false or zero defaults; nothing here validates or copies them,
 * so readers must handle a null host, api, headers or interceptor.
 */
package track

import okhttp3.Interceptor

/** The event tracker's settings: server, headers, retries, encryption and flushing. */
class TrackConfig {
    var host: String? = null
    var api: String? = null
    var debug: Boolean = false
    var encrypt: Boolean = false
    var headers: Map<String, String>? = null
    var retryCount: Int = 0
    var interceptor: Interceptor? = null
    var logEnabled: Boolean = false
    var callback: Any? = null
    var gzip: Boolean = false
    var extras: Map<String, String>? = null
    var test: Boolean = false
    var autoFlush: Boolean = false

    /**
     * Holds eight of the settings, without the debug, log, gzip, test or callback ones, and uses
     * the same defaults.
     */
    class Builder {
        var host: String? = null
        var api: String? = null
        var encrypt: Boolean = false
        var autoFlush: Boolean = false
        var retryCount: Int = 0
        var headers: Map<String, String>? = null
        var interceptor: Interceptor? = null
        var extras: Map<String, String>? = null
    }
}
