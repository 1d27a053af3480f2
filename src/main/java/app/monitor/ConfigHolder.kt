package app.monitor

import app.crypto.MediaHelper
import app.util.AppUtils
import app.util6.LazyValue
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.lib.cloudconfig.core.ConfigSection as ConfigSource

object ConfigHolder {
    val appId: String
    val appSecret: String

    /**
     * Both properties are read while the object initialises, so the first access to ConfigHolder
     * runs the init check and the config lookup.
     */
    init {
        val lazy = LazyValue {
            val appId = MediaHelper.decodeString("crrawk")
            val secret = MediaHelper.decodeString("hwpaygdakphq")
            AppUtils.checkInitialized(ConfigManager.instance, "please call init method first")
            ConfigManager.getConfig(appId, secret)
        }
        // A missing key yields the decoded default instead.
        appId = (lazy.value as ConfigSource).getString(
            MediaHelper.decodeString("ugnaeqwu"),
            MediaHelper.decodeString("")
        )
        appSecret = (lazy.value as ConfigSource).getString(
            MediaHelper.decodeString("ugnancp"),
            MediaHelper.decodeString("")
        )
    }
}
