package app.chat3

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Received IM messages for [fragment]'s chat: each one goes to its message list, which keeps only
 * the messages of its own session.
 */
class IncomingMessageObserver(private val fragment: PrivateChatFragment) : Observer<List<IMMessage>> {
    override fun onEvent(event: List<IMMessage>) {
        val panel = fragment.messageListPanel ?: return
        for (message in event) {
            panel.onMsgSend(message)
        }
    }
}
