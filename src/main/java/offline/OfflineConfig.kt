package offline

import java.util.concurrent.Executor

/** The offline-resource service: its host, the paths of the resource and SSR lists, retries and executor. */
class OfflineConfig {
    var debug: Boolean = false
    var enabled: Boolean = false
    var serviceHost: String? = null
    var resourceServicePath: String? = null
    var ssrServicePath: String? = null
    var executor: Executor? = null
    var retryCount: Int = 0
    /** Per cent of users (by bucket, 0..99) whose offline-resource statistics are reported. */
    var reportPercent: Int = 0

    class Builder {
        var serviceHost: String? = null
        var resourceServicePath: String? = null
        var ssrServicePath: String? = null
        var retryCount: Int = 0
    }
}
