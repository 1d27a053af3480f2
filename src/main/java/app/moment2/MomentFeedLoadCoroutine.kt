package app.moment2

import app.config.lazy.MomentRepositoryImpl
import app.config.lazy.SettingsHolder
import app.moment.ListRecordContentsWithTypeRequest
import app.moment.MomentRecordContentType
import app.net2.Priority
import app.ui4.AppLog
import com.meldedor.lib.scommon.Page
import com.meldedor.lib.scommon.RPCReason
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads one page of the user's publish records of [type] (MomentVideoListActivity.loadPage):
 * sends "Moment.ListRecordContentsWithType" from offset [page] through the moment room service the
 * moment publisher uses (MomentRepositoryImpl.momentApi) and posts the records to [viewModel].
 * The reply keeps no record fields, so an empty page is posted once it arrives.
 */
class MomentFeedLoadCoroutine(
    private val type: MomentRecordContentType,
    private val page: Long,
    private val viewModel: PublishMomentViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = (SettingsHolder.lazyValue.value as MomentRepositoryImpl).momentApi
            service.sendMessage(
                ListRecordContentsWithTypeRequest(Page(offset = page), type),
                RPCReason.RPC_REASON_USER_ACTION.value, null, null, Priority.MIDDLE, ""
            ).first()
            viewModel.contents.postValue(emptyList())
        } catch (e: Exception) {
            AppLog.logError("MomentFeedLoadCoroutine", e)
        }
    }
}
