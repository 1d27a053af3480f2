package app.util

import app.callback.Callback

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

    /** No Facebook app id is built in. */
    fun getFacebookId(): String = ""

    /** No Facebook client token is built in. */
    fun getFacebookToken(): String = ""
}
