package app.account4

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchRunnable
import app.net3.AuthInterceptor

/** Logs the user out. */
object LogoutManager {
    /** Set once the logout has finished: the screens are closed and the splash screen started. */
    @JvmField
    @Volatile
    var loggedOut: Boolean = false

    /**
     * Forgets the login token (reporting [reason]), then on the main thread logs out of the chat
     * service, closes every screen and starts the splash screen with [state] (null for a plain
     * logout).
     */
    @JvmStatic
    fun logout(reason: String, state: AccountState?) {
        AuthInterceptor.logout(reason)
        Handler(Looper.getMainLooper()).post(DispatchRunnable(state, 28))
    }
}
