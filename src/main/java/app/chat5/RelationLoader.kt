package app.chat5

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the relation with [account] into [viewModel]'s followState: whether the cached peer has a
 * relation with this user (PrivateChatFragment launches it on start and after a call ends).
 */
class RelationLoader(private val viewModel: ChatViewModel, private val account: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.userInfoFlow.value ?: return
        viewModel.followState.postValue(user.hasRelation())
    }
}
