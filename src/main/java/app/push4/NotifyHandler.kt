package app.push4

import android.util.Log
import app.crypto.StringTable
import gift.RevenueNotify
import app.net2.PushMessage
import notify.Notify

/**
 * Receives a push message. notifyPkg picks both the proto adapter and the handler list that gets
 * the decoded message.
 */
class NotifyHandler(val tag: String) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // This cast is outside the try, so a non-PushMessage argument throws ClassCastException to
        // the caller.
        p1 as PushMessage
        Log.d(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg oguucig uweeguu< ") + p1)
        // Decode and dispatch exceptions are logged with tag and then swallowed, so the caller
        // never sees them.
        try {
            val body = p1.body
            when (p1.notifyPkg) {
                "api.hiiu.Notify" -> {
                    NotifyDispatcher.dispatch(
                        Notify.ADAPTER.decode(body),
                        p1.seqId,
                        p1.roomId,
                        p1.callId,
                        NotifyDispatcher.legacyHandlers
                    )
                }
                "pbrevenue.Notify" -> {
                    NotifyDispatcher.dispatch(
                        RevenueNotify.ADAPTER.decode(body),
                        p1.seqId,
                        p1.roomId,
                        p1.callId,
                        NotifyDispatcher.revenueHandlers
                    )
                }
                else -> Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Wpuwrrqtvgf oguucig< ") + tag)
            }
        } catch (e: Exception) {
            Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg pqvkh{*") + tag + StringTable.decodeText("+ gttqt< ") + e)
        }
    }
}
