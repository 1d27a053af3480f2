package app.dialog3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.live.model.NumberedIcon
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Pages the mic user's income records (live/list_income_coins, from page 1) into the fragment's
 * adapter for as long as the view lives.
 */
class RewardLoadJob(
    private val fragment: CampaignRewardFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveId = fragment.rewardTypeArg
        val micUid = fragment.rewardIdArg
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = { IncomePagingSource(liveId, micUid) })
            .flow.collectLatest { fragment.adapter.submitData(it) }
    }

    /** One page per listIncomeCoins call. */
    class IncomePagingSource(private val liveId: String, private val micUid: String) : PagingSource<Int, NumberedIcon>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NumberedIcon> {
            val page = params.key ?: 1
            return try {
                val api = ServiceFactory.createService(LiveApi::class.java, true, true)
                api.listIncomeCoins(liveId, micUid, page)
                // RuleListResponse declares no rows yet, so each answered page is empty and ends the list.
                LoadResult.Page(emptyList(), null, null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, NumberedIcon>): Int? = null
    }
}
