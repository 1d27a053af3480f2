package app.chat5

import kotlinx.coroutines.CoroutineScope

/**
 * Reports that the private chat's banner was built (PrivateChatFragment launches it in the view
 * model's scope). No event or request for it is in the app, so nothing is sent.
 */
class BannerShownReporter(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
