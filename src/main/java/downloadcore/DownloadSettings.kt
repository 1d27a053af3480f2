package downloadcore

/** The download engine's settings, set once when the download manager is configured. */
object DownloadSettings {
    @JvmField var maxDownloadTask: Int = 2
    @JvmField var paused: Boolean = false
    @JvmField var retryCount: Int = 0
    @JvmField var autoRetry: Boolean = false
    @JvmField var showNotification: Boolean = false
    /** Share (0..100) of download exceptions reported; -1 until read from the cloud config (app.internal.MergedHelpers.shouldSkipExceptionReport). */
    @JvmField var reportPercent: Int = -1
}
