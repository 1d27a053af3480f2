/*
 * Turns a failed send status into a ResultHolder with status 3, the raw status as code and a
 * ChatMessageModel for the owner's send type. It is delivered through the listener's onFailed, or
 * dropped when there is no listener.
 */
package app.chatroom2

import app.chat7.ChatMessageModel
import app.crypto.MediaHelper
import app.state3.ResultHolder
import app.ui4.AppLog

class OnStatusChanged(val owner: ChatRoomPresenter) : ((Int) -> Unit) {

    override fun invoke(status: Int) {
        AppLog.logInfo(MediaHelper.decodeText("PkoEjcvTqqo"), MediaHelper.decodeText("ugpfEjcvTqqoOguucig hckn . eqfg ku < ") + status)
        val message = MediaHelper.decodeText("ugpfEjcvTqqoOguucig hckn")
        val payload = ResultHolder<ChatMessageModel>()
        payload.status = 3
        payload.code = status
        payload.message = message
        payload.data = ChatMessageModel(owner.sendType)
        val cb = owner.listener
        if (cb != null) {
            cb.onFailed(payload)
        }
    }
}
