package app.chatroom2

import app.chat7.ChatMessageModel
import app.crypto.MediaHelper
import app.ui4.AppLog

class OnFailureHandler(val owner: ChatRoomPresenter) : ((Throwable?) -> Unit) {

    override fun invoke(throwable: Throwable?) {
        // The throwable may be null. The log then shows null for its message.
        AppLog.logWarn(MediaHelper.decodeText("PkoEjcvTqqo"), MediaHelper.decodeText("ugpfEjcvTqqoOguucig gzegrvkqp oguucig < ") + throwable?.message)
        val message = MediaHelper.decodeText("ugpfEjcvTqqoOguucig gzegrvkqp")
        val errorResult = ChatRoomPresenter.newErrorResult(3, message, throwable)
        errorResult.data = ChatMessageModel(owner.sendType)
        val cb = owner.listener
        if (cb != null) {
            // Delivered through onException, not onFailed as on the status path. No listener means
            // nothing is sent.
            cb.onException(errorResult)
        }
    }
}
