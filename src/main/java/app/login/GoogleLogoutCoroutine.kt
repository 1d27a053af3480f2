package app.login

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.cancellation.CancellationException
import app.signin.AccountSession
import app.signin.SignOutClient
import app.ui4.AppLog

suspend fun GoogleLogoutCoroutine(activity: FragmentActivity, session: AccountSession) {
    // Sign-out failures are logged and swallowed, so callers never see a failure; cancellation is propagated.
    try {
        SignOutClient(activity).signOut(session)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        AppLog.logError("GoogleLoginService", "logout google error " + t.message)
    }
}
