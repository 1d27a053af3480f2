package imservice

import app.config.AppConfigService
import app.crypto.MediaHelper
import app.prefs4.PrefsBootstrap
import app.telemetry3.PrefsStore
import app.ui4.AppInfo
import app.ui4.XorDecoder
import com.meldedor.lib.appjoint.AppJoint
import core.AppContextHolder

/**
 * The IM account and servers, read where the IM start-up (SdkInitializer) reads them: the app key from the host's
 * AppConfigService, decoded with the package name; the account and token from MMKV, else the older preferences.
 * The tree holds no IM server host, so both hosts are empty.
 */
class ImAccountConfigImpl : ImAccountConfig {
    override fun appKey(): String {
        val key = AppJoint.service(AppConfigService::class.java)?.nimAppKey ?: return ""
        val application = AppContextHolder.application ?: return ""
        return XorDecoder.decodeXor(key, AppInfo.getPackageName(application))
    }

    override fun primaryHost(): String = ""

    override fun backupHost(): String = ""

    override fun account(): String = stored(MediaHelper.decodeText("ceeqwpv"))

    override fun token(): String = stored(MediaHelper.decodeText("vqmgp"))

    private fun stored(key: String): String {
        val value = PrefsStore.getString(key)
        if (!value.isNullOrEmpty()) return value
        return PrefsBootstrap.getPreferences().getString(key, null) ?: ""
    }
}
