package app.call6

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

/**
 * Watches the IM login state while registered; [onKickedOut] runs when the account is kicked out,
 * by the server or by a login on another client.
 */
class LoginStateObserver(private val onKickedOut: () -> Unit) : Observer<StatusCode> {

    override fun onEvent(event: StatusCode?) {
        if (event == StatusCode.KICKOUT || event == StatusCode.KICK_BY_OTHER_CLIENT) {
            onKickedOut()
        }
    }

    /** Registers (true) or unregisters (false) this observer with the IM's online-status observers. */
    fun observeOnlineStatus(register: Boolean) {
        NimHelper.getService(AuthServiceObserver::class.java)?.observeOnlineStatus(this, register)
    }
}
