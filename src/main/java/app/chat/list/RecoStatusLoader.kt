package app.chat.list

import app.status2.UserStatusRepository
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Started when a reco video starts playing: refreshes the online status of the video's user
 * through the adapter's status repository (interval -1: no time check), as GreetingStatusLoader
 * does for the live pager's current item. An entity without uid fetches nothing.
 */
class RecoStatusLoader(
    private val entity: RecoVideoEntity,
    private val adapter: RecoVideoAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uid = entity.uid ?: return
        val repository = adapter.tracker.repository
        suspendCoroutineUninterceptedOrReturn<Any?> {
            UserStatusRepository.fetchUserStatusesForced(repository, listOf(uid), it)
        }
    }
}
