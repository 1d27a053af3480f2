/*
 * Runs as a coroutine body that fetches the signed-in account's current private room and, only on
 * a Success result, posts its info to the view model; any other result is logged instead.
 */
package app.privateroom2

import app.net.result.Result2
import app.net.result.Success
import app.privateroom3.AccountHolder
import app.ui4.AppLog
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the user's current private room into [viewModel].roomInfoFlow (the settings dialog shows it). */
class FetchPrivateRoomJob(
    private val viewModel: PrivateRoomViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Result2<PrivateRoomInfo> =
            AccountHolder.account.getCurrentRoom()
        if (result is Success<PrivateRoomInfo>) {
            viewModel.roomInfoFlow.postValue(result.value)
        } else {
            // Nothing is posted here, so observers keep the room they last received.
            AppLog.log("FetchPrivateRoomJob", "getCurrentRoom: $result")
        }
    }
}
