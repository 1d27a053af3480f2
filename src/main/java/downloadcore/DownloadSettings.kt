package downloadcore

/** The download engine's settings, set once when the download manager is configured. */
object DownloadSettings {
    @JvmField var maxDownloadTask: Int = 2
    @JvmField var paused: Boolean = false
    @JvmField var retryCount: Int = 0
    @JvmField var autoRetry: Boolean = false
    @JvmField var showNotification: Boolean = false
}
