/*
 * Function-valued handler for push messages: it casts the argument to PushMessage and chooses a
 * decoder by the message's notifyPkg. It decodes the body with that type's ADAPTER. The result
 * goes to NotifyDispatcher with the sequence, room and call ids and the handler set for that
 * package.
 */
package app.push4

import android.util.Log
import app.crypto.StringTable
import gift.RevenueNotify
import app.net2.PushMessage
import notify.Notify

class NotifyHandler(val tag: String) : (Any) -> Unit {
    override fun invoke(message: Any) {
        // The cast sits outside the try, so an argument of the wrong type throws to the caller
        // instead of being logged.
        message as PushMessage
        Log.d(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg oguucig uweeguu< ") + message)
        try {
            val body = message.body
            // An unrecognised package name is only logged and nothing is dispatched.
            when (message.notifyPkg) {
                "api.hiiu.Notify" -> {
                    NotifyDispatcher.dispatch(
                        Notify.ADAPTER.decode(body),
                        message.seqId,
                        message.roomId,
                        message.callId,
                        NotifyDispatcher.legacyHandlers
                    )
                }
                "pbrevenue.Notify" -> {
                    NotifyDispatcher.dispatch(
                        RevenueNotify.ADAPTER.decode(body),
                        message.seqId,
                        message.roomId,
                        message.callId,
                        NotifyDispatcher.revenueHandlers
                    )
                }
                else -> Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Wpuwrrqtvgf oguucig< ") + tag)
            }
        } catch (e: Exception) {
            // Decode and dispatch failures are logged with the tag and not rethrown.
            Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg pqvkh{*") + tag + StringTable.decodeText("+ gttqt< ") + e)
        }
    }
}
