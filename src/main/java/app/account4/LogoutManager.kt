package app.account4

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchRunnable
import app.net3.AuthInterceptor
import app.status2.UserSessionManager
import app.user.UserManager

/** Logs the user out. */
object LogoutManager {
    /** Set once the logout has finished: the screens are closed and the splash screen started. */
    @JvmField
    @Volatile
    var loggedOut: Boolean = false

    /**
     * Forgets the login token (reporting [reason]) and the session the login saved (the account's
     * store: uid, token, user info; the logged-in user), so the splash routes to the login screen;
     * then on the main thread logs out of the chat service, closes every screen and starts the
     * splash screen with [state] (null for a plain logout).
     */
    @JvmStatic
    fun logout(reason: String, state: AccountState?) {
        AuthInterceptor.logout(reason)
        UserSessionManager.prefsStore.prefs.clear()
        // An empty user info reads as none (UserInfoFlow), so the cached user goes too.
        UserSessionManager.prefsStore.primaryPref.write("")
        UserManager.Holder.INSTANCE.setUser(null)
        Handler(Looper.getMainLooper()).post(DispatchRunnable(state, 28))
    }
}
