package app.updateinfo

/** The update on offer: its version and where it is downloaded from. A holder of what is set. */
class UpdateInfo {
    var versionName: String = ""

    var versionCode: Long = 0L

    var downloadUrl: String = ""
}
