package app.privateroom2

import app.net.result.Result2
import app.net.result.Success
import app.privateroom3.AccountHolder
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import notify.GetRecommendTitleListRsp

/**
 * Requests the next page of recommended room titles (PrivateRoomApi.startRoomCall) for the theme
 * [viewModel] shows. The reply keeps no title fields, so themeNames is left as it is.
 */
class LoadThemePage(
    private val viewModel: PrivateRoomViewModel,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result2<GetRecommendTitleListRsp> = AccountHolder.account.startRoomCall(
            viewModel.durationRange, viewModel.themeInfoFlow.value?.themeType
        )
        if (result !is Success<GetRecommendTitleListRsp>) {
            AppLog.log("LoadThemePage", "startRoomCall: $result")
        }
    }
}
