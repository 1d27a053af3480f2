package app.videocall.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by CallChatFragment.onRefresh in the activity's lifecycle scope while the activity is
 * alive. What it runs is not shown in the tree, so it does nothing.
 */
class CallChatLifecycleTask(
    private val fragment: CallChatFragment,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
