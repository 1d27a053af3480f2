package nativecrash

/** The log files attached to a native crash report, and the folder crash dumps go to. */
class NativeCrashOptions {
    var paths: List<String> = emptyList()
    var extra: Map<String, String>? = null
    var logDir: String? = null

    class Builder {
        var paths: List<String> = emptyList()
        var extra: Map<String, String>? = null
        var logDir: String? = null
    }
}
