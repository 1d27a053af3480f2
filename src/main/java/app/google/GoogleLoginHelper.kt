// Part of the Google sign-in stand-in (see app/login/GoogleLoginService.kt): play-services-auth is not served.
package app.google

import androidx.fragment.app.FragmentActivity
import app.signin.GoogleSignInParams
import app.ui4.AppLog

/** Starts Google sign-in for [FragmentActivity]s (BindGoogleCoroutine). With the stand-in no sign-in starts. */
object GoogleLoginHelper {

    fun signIn(activity: FragmentActivity, params: GoogleSignInParams) {
        AppLog.logWarn("GoogleLoginService", "google sign-in is not available (" + activity.javaClass.simpleName + ")")
    }
}
