package app.contracts

import app.api.RecoService
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by UserListViewModelImpl.startCall in the live wall's scope: loads page [page] of the live feed
 * (live/list_live_feed) after [firstLiveId] and hands it to [handler]; a failed request hands on (false, null).
 */
class LiveFeedLoadTask(
    private val page: Int,
    private val firstLiveId: String?,
    private val firstSource: String?,
    private val handler: (Boolean, RefreshInfo<UserInfo>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ServiceFactory.createService(RecoService::class.java, true, true)
                .listLiveFeed(page, firstLiveId, firstSource)
                .collect { info -> handler(true, info) }
        } catch (e: Exception) {
            AppLog.logInfo("LiveFeedLoadTask", "list_live_feed failed " + e.message)
            handler(false, null)
        }
    }
}
