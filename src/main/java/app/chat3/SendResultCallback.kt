package app.chat3

import app.analytics.AnalyticsEvent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The result of a private chat send: the send event (sent once with a status before the send) is
 * sent again with the result as its status (the message's status, the failure code or the
 * exception); a free message refreshes the free count, and the input panel is refreshed.
 */
class SendResultCallback(
    private val event: AnalyticsEvent,
    private val fragment: PrivateChatFragment,
    private val isFreeIm: Boolean,
    private val message: IMMessage,
) : RequestCallback<Void> {
    override fun onSuccess(result: Void?) {
        report(message.status.name)
        if (isFreeIm) {
            fragment.chatViewModel.refreshFreeImTimes()
        }
        fragment.inputPanel?.refreshState()
    }

    override fun onFailed(code: Int) = report(code.toString())

    override fun onException(exception: Throwable) = report(exception.toString())

    private fun report(status: String) {
        event.put(STATUS_KEY, status)
        event.send()
    }

    private companion object {
        /** The key PrivateChatFragment.sendChatMessage writes the send status under. */
        val STATUS_KEY = app.crypto.MediaHelper.decode("ugpfauvcvwu")
    }
}
