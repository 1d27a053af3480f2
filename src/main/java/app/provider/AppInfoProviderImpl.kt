package app.provider

import app.compat.EntertainSnsActivation
import app.locale.CountryUtils
import app.prefs.DeviceInfo2
import app.status2.UserSessionManager
import core.AppContextHolder
import hosts.ServiceSourceKind
import session.SessionStore

/**
 * The ids and tags sent with every request, read from the holders that keep them: the session id as the user
 * session (app.info.AppInfoProvider) gives it, this device's id, the id the activation gave the device, the
 * advertising id the activation stored, the signed-in user's stored country (else the device's) and role. The tree
 * holds no channel, sub-channel or A/B slot, so those are empty.
 */
class AppInfoProviderImpl : AppInfoProvider {
    override fun getSessionId(): String = app.info.AppInfoProvider.getSessionId() ?: ""

    override fun getDeviceId(): String {
        val context = AppContextHolder.application ?: return ""
        return DeviceInfo2.getDeviceId(context)
    }

    override fun getAppId(): String = SessionStore.get().deviceId

    override fun getGid(): String = EntertainSnsActivation.INSTANCE.getString("gaid", "") ?: ""

    override fun getChannel(): String = ""

    override fun getSc(): String = ""

    override fun getAb(): String = ""

    override fun getCountry(): String {
        val stored = UserSessionManager.getStoredString()
        if (stored.isNotEmpty()) return stored
        val context = AppContextHolder.application ?: return ""
        return CountryUtils.getCountry(context)
    }

    override fun getRole(): String = UserSessionManager.getUserInfo()?.role ?: ""

    override fun shouldReportOpenTime(): Boolean = false

    override fun getEndpoint(): String = ServiceSourceKind.Activation.host()
}
