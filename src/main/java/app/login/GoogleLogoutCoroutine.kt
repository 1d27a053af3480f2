package app.login

import androidx.fragment.app.a1
import app.signin.AccountSession
import app.signin.SignOutClient
import app.ui4.AppLog

suspend fun GoogleLogoutCoroutine(activity: a1, session: AccountSession) {
    // Every Throwable from sign-out is logged and swallowed, so callers never see a failure.
    try {
        SignOutClient(activity).signOut(session)
    } catch (t: Throwable) {
        AppLog.logError("GoogleLoginService", "logout google error " + t.message)
    }
}
