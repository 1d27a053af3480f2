package app.callback

import androidx.core.app.NotificationManagerCompat
import app.net3.AuthInterceptor
import app.prefs.LocaleUtils
import app.settings.AttributionSettings
import app.status2.UserSessionManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import core.AppContextHolder
import hosts.ServiceSourceKind

/**
 * The host app's settings for the shared code, read from the holders that keep them: the token from the
 * AuthInterceptor's token store, the login state from UserSessionManager, the Kochava switch from
 * AttributionSettings, the base address from the app's API host. Values the tree holds nowhere (API path segment,
 * theme, group name, label, RTC app id) are empty. Sign-in here is a stand-in: [prepare] readies nothing.
 */
class ServiceApiImpl : ServiceApi {
    override val title: String
        get() = ServiceSourceKind.apiAddress()

    override val carrier: String
        get() = ""

    override val theme: String
        get() = ""

    override fun getAccessToken(): String = AuthInterceptor.TokenStore.getToken()

    override fun getGroupName(): String = ""

    override fun getLocale(): String = LocaleUtils.getDefaultLocaleName()

    /** Its callers (ServiceRegistry.token) send it as the app id, which the tree holds nowhere. */
    override fun getTimeZone(): String = ""

    override fun getValue(): String = ""

    override fun isPushEnabled(): Boolean {
        val context = AppContextHolder.application ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun isVerified(): Boolean = AttributionSettings.getInstance().getKochavaKey().isNotBlank()

    override fun isLoggedIn(): Boolean = UserSessionManager.isLoggedIn()

    override fun getPhoneNumber(): String = ""

    override fun prepare() {}

    override fun isGoogleAvailable(): Boolean {
        val context = AppContextHolder.application ?: return false
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
