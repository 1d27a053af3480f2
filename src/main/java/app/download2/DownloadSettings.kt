package app.download2

/** The HTTP downloader's settings: the task limit comes from the configured downloadcore.DownloadSettings. */
object DownloadSettings {
    /** Most tasks downloading at once (DownloadConfig.maxDownloadTask, 1..6, set at start-up). */
    val maxTaskCount: Int
        get() = downloadcore.DownloadSettings.maxDownloadTask

    /** Largest body a task accepts, in bytes; -1 = no limit (nothing in the app sets one). */
    @JvmField
    var fileSizeLimit: Long = -1L

    /** Whether a task for [url] resumes with Range requests: HTTP(S) URLs do (a server answering 200 restarts the file). */
    @JvmStatic
    fun isPartSupported(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))

    @JvmStatic
    fun getFileSizeLimit(): Long = fileSizeLimit

    /** Largest cache segment file HttpCacheDataSource writes before starting the next (ExoPlayer's cache fragment size). */
    @JvmField
    var segmentSize: Long = 5L * 1024 * 1024

    @JvmStatic
    fun getSegmentSize(): Long = segmentSize
}
