package app.chat8

import app.recent.RecentContactManager
import app.status2.UserCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The uid of the next chat the title bar offers after [userId], read from the recent contacts and
 * the user cache; null hides the bar. No rule for picking the next chat is held in the tree, so
 * this emits null.
 */
class NextChatTargetFlow(
    val userId: String,
    val recentContactManager: RecentContactManager,
    val userCache: UserCache
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        collector.emit(null)
    }
}
