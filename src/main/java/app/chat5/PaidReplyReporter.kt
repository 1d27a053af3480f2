package app.chat5

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.CoroutineScope

/**
 * After a payment, reports the newest incoming message of the private chat as paid for
 * (PrivateChatFragment launches it on the IO dispatcher). No request for it is in the app's API,
 * so nothing is sent.
 */
class PaidReplyReporter(private val message: IMMessage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
