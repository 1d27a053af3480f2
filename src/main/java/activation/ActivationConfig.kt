package activation

import session.ActivationCallback

/** The activation SDK's settings: its server, the paths of its device-id, install and sign-in calls, and how it reports. */
class ActivationConfig {
    var retryCount: Int = 3
    var apiHost: String? = null
    var didPath: String? = null
    var installPath: String? = null
    var signInPath: String? = null
    var thirdPartyActivation: Boolean = false
    var logEnabled: Boolean = false
    var debug: Boolean = false
    var thirdPartyName: String? = null
    var extraHeaders: Map<String, String>? = null
    var thirdPartyFlag: Boolean = false
    var reportEnabled: Boolean = true
    var useCache: Boolean = false
    var strictMode: Boolean = false
    var callback: ActivationCallback? = null
    var foregroundListener: Any? = null
    var channel: String? = null
    var extra: Any? = null
    var extraParams: Map<String, String>? = null

    /** Collects the values that DatingApplication checks before it copies them into an [ActivationConfig]. */
    class Builder {
        var retryCount: Int = 3
        var apiHost: String? = null
        var didPath: String? = null
        var installPath: String? = null
        var signInPath: String? = null
        var thirdPartyActivation: Boolean = false
        var debug: Boolean = false
        var thirdPartyName: String? = null
        var extraHeaders: Map<String, String>? = null
        var thirdPartyFlag: Boolean = false
        var reportEnabled: Boolean = true
        var callback: ActivationCallback? = null
        var channel: String? = null
    }
}
