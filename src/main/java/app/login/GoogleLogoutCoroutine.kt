/*
 * Signs the session out through SignOutClient. Any Throwable is caught and only its message is
 * logged, so a failed sign-out never reaches the caller.
 */
package app.login

import androidx.fragment.app.FragmentActivity
import app.signin.AccountSession
import app.signin.SignOutClient
import app.ui4.AppLog

suspend fun GoogleLogoutCoroutine(activity: FragmentActivity, session: AccountSession) {
    try {
        SignOutClient(activity).signOut(session)
    } catch (t: Throwable) {
        AppLog.logError("GoogleLoginService", "logout google error " + t.message)
    }
}
