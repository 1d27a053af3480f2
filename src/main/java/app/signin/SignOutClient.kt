// Part of the Google sign-in stand-in (see app/login/GoogleLoginService.kt): play-services-auth is not served.
package app.signin

import androidx.fragment.app.FragmentActivity
import app.ui4.AppLog

/** Signs the Google account of [activity] out (GoogleLogoutCoroutine). With the stand-in nothing is signed in. */
class SignOutClient(private val activity: FragmentActivity) {

    suspend fun signOut(session: AccountSession) {
        AppLog.logInfo("GoogleLoginService", "google sign-out: nothing signed in (" + activity.javaClass.simpleName + ")")
    }
}
