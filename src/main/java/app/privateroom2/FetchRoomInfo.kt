package app.privateroom2

import app.net.result.Result2
import app.net.result.Success
import app.privateroom3.AccountHolder
import app.ui4.AppLog
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the settings dialog's room (title, call ability, theme) through the private room service;
 * [viewModel].pendingCount gets true when it was saved (the dialog then closes), false otherwise.
 */
class FetchRoomInfo(
    private val roomInfo: PrivateRoomInfo,
    private val viewModel: PrivateRoomViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result2<PrivateRoomInfo> =
            AccountHolder.account.createPrivateRoom(roomInfo)
        val saved = result is Success<PrivateRoomInfo>
        if (!saved) {
            AppLog.log("FetchRoomInfo", "createPrivateRoom: $result")
        }
        viewModel.pendingCount.postValue(saved)
    }
}
