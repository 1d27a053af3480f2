package app.liveroom.sync

import android.app.Application
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the live [liveId] of the signed-in anchor for [reason] (AnchorCallPresenter.endCall); the
 * summary goes to [viewModel].liveEnd, as SwitchViewModel.leaveRoom does. An empty id does nothing.
 */
class StatusRequestTask(
    private val liveId: String?,
    private val reason: String,
    private val viewModel: SwitchViewModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (liveId.isNullOrEmpty()) return
        val pkg = viewModel.getApplication<Application>().packageName
        try {
            val response = ServiceFactory.createService(LiveApi::class.java, true, true)
                .endLive(liveId, UserSessionManager.getStoredId(), pkg, reason)
            response.data?.let { viewModel.liveEnd.postValue(it) }
        } catch (e: Exception) {
            AppLog.logError(SwitchViewModel.TAG, "endLive error=$e")
        }
    }
}
