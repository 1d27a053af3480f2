package app.liveroom2

import app.game.web.WebActivity
import app.live.room2.LiveRoomFragment2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The anchor-task banner's job (ActionDispatcher's live room banner, "anchor_task"): opens the host
 * task page (WebActivity.HOST_TASK_URL) from the room.
 */
class ReportJob(
    private val fragment: LiveRoomFragment2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WebActivity.start(fragment.context, WebActivity.HOST_TASK_URL)
    }
}
