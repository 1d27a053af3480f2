package app.formats

import android.content.Context
import app.analytics.EventReporter2
import app.core2.App
import app.gift6.LiveTabType
import app.locale.CountryUtils
import app.profile.ProfileLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldedor.videocall.lib_commons.model.UserInfo
import hosts.ServiceSourceKind
import profile.UserInfoTab

/**
 * Helpers of the account flows and the request setup: the analytics user of a login, the
 * register/login reports, the request country and base url, and the profile page opened by
 * FragmentNavigator.
 */
object CarrierNames {

    /** Makes the logged-in [userInfo]'s uid the analytics user id. */
    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo?) {
        FirebaseAnalytics.getInstance(App.Provider.getInstance()).setUserId(userInfo?.getUid())
    }

    /** Drops the analytics user id again (a login that returned no user). */
    @JvmStatic
    fun clearUserInfo() {
        FirebaseAnalytics.getInstance(App.Provider.getInstance()).setUserId(null)
    }

    /** Reports a new user's registration by [type] ("guest", "phone"), as ThirdLoginTask does. */
    @JvmStatic
    fun reportRegister(type: String) {
        val registerEvent = EventReporter2("register")
        registerEvent.putParam("type", type)
        registerEvent.dispatch(true, true, true)
    }

    /**
     * Failed Google login at [step]. The event it is reported under is shown nowhere in the code,
     * so nothing is sent.
     */
    @JvmStatic
    fun reportLogin(code: String, message: String, step: String) {
    }

    /**
     * Failed login of the other providers at [step]. The event it is reported under is shown
     * nowhere in the code, so nothing is sent.
     */
    @JvmStatic
    fun reportLoginSingle(message: String, step: String) {
    }

    /** The request's country code when the session has none: the device's country. */
    @JvmStatic
    fun getCarrierName(context: Context): String = CountryUtils.getCountry(context)

    /** Base url of the network requests: the app's API host, as app.http.ServiceType's. */
    @JvmStatic
    fun getBaseUrl(context: Context): String = ServiceSourceKind.apiAddress() + "/"

    /** Opens the profile page of [uid] (ProfileLauncher.open, same arguments). */
    @JvmStatic
    fun openPage(
        context: Context,
        uid: String?,
        entrance: LiveTabType?,
        cover: String?,
        coverLow: String?,
        tab: UserInfoTab?,
        defaultsMask: Int,
    ) {
        ProfileLauncher.open(context, uid, entrance, cover, coverLow, tab, defaultsMask)
    }
}
