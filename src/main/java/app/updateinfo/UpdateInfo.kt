package app.updateinfo

import com.meldedor.lib.cloudconfig.core.ConfigManager

/**
 * The update on offer: its version and where it is downloaded from, as the cloud config's update
 * group (the one UpdateChecker.show() reads for force_update, description and title) holds them
 * now. Missing keys read as no update: "", 0 and "".
 */
class UpdateInfo {
    val versionName: String
        get() = config().getString("version_name", "")

    val versionCode: Long
        get() = config().getLong("version_code", 0L)

    val downloadUrl: String
        get() = config().getString("download_url", "")

    private fun config() = ConfigManager.getConfig("update", "config")
}
