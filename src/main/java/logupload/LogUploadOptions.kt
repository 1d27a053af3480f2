package logupload

/** The log files the log-upload plugin may send, and the app's log folder. */
class LogUploadOptions {
    var paths: List<String> = emptyList()
    var logDir: String? = null

    class Builder {
        var paths: List<String> = emptyList()
        var logDir: String? = null
    }
}
