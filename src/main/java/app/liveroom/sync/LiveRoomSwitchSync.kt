package app.liveroom.sync

import android.app.Application
import app.crypto.StringTable
import app.live.room4.LiveApi
import app.live3.ApiStatus
import app.net3.ServiceFactory
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/**
 * The start-live request of the live start screen (LiveApi.startLive) with the screen's title,
 * room type, game, cover, announcement, theme and mic mode. The started live goes to
 * [viewModel].gameInfoData, a refusal to statusData, a failed request to codeData (10); busy is
 * cleared at the end.
 */
class LiveRoomSwitchSync(
    private val title: String,
    private val uid: String,
    private val roomType: Int,
    private val gameId: String,
    private val cover: String,
    private val announcement: String,
    private val themeId: String,
    private val takeMicWay: Int,
    private val viewModel: SwitchViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pkg = viewModel.getApplication<Application>().packageName
        // The start screen's call flag (the key its start buttons log as the call ability).
        val callAbility = if (PrefsStore.getBoolean(StringTable.decode("mg{aecnnacdknkv{"), true)) 1 else 0
        try {
            val response = ServiceFactory.createService(LiveApi::class.java, true, true).startLive(
                title, uid, pkg, roomType, gameId, callAbility, cover, announcement, themeId, takeMicWay, 0
            )
            val data = response.data
            if (response.isSuccess && data != null) {
                viewModel.gameInfoData.value = data
            } else {
                viewModel.statusData.value = ApiStatus(response.status, response.msg ?: "")
            }
        } catch (e: Exception) {
            AppLog.logError(SwitchViewModel.TAG, "startLive error=$e")
            viewModel.codeData.value = 10
        } finally {
            viewModel.busy = false
        }
    }
}
