package app.util

import app.callback.Callback
import appprovider.AppProvider
import com.meldedor.videocall.R

/**
 * The host's service as [AppUtils.resolveServiceImpl] hands it out: the login steps that wait on
 * the host (an existing account opened from a guest session), link clicks on the login page, and
 * the Facebook keys used when the cloud config gives none.
 */
object HostServiceImpl {

    /** Runs the posted login step (PhoneLoginSuccess, AccountLoginCallback). */
    fun post(callback: Callback) = callback.onCallback()

    /** A terms or privacy link was clicked; nothing is kept. */
    fun recordClick() {}

    /** The app's own Facebook app id, the setting the manifest gives the SDK. */
    fun getFacebookId(): String = AppProvider.get().getString(R.string.facebook_app_id)

    /** The app's own Facebook client token, the setting the manifest gives the SDK. */
    fun getFacebookToken(): String = AppProvider.get().getString(R.string.facebook_client_token)
}
