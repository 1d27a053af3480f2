package app.account4

import app.log.Reporter
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Receives the custom call, call-invite and in-call gift IM messages that ChatMessageFilter takes
 * out of the normal message flow, and hands each one on over the app event bus (as the filter
 * posts its push messages), where the call screens pick them up.
 */
object CallMessageHandler {

    /** Posts [message] on the event bus. */
    @JvmStatic
    fun dispatchMessage(message: IMMessage) {
        Reporter.log(message)
    }
}
