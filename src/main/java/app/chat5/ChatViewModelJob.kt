package app.chat5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched in [viewModel]'s scope after loadUserStatus (UserTitleUpdate): loads the account's
 * content list, which ChatViewModel caches for the chat page.
 */
class ChatViewModelJob(
    private val viewModel: ChatViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadContentList()
    }
}
