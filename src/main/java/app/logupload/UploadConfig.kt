package app.logupload

/**
 * Where LogUploader looks for logs: every file under [logPaths] goes into the normal-log zip, the
 * files under [meetLogPath] are zipped and uploaded two at a time. The default names no folder.
 */
class UploadConfig(
    val logPaths: List<String> = emptyList(),
    val meetLogPath: String = "",
)
