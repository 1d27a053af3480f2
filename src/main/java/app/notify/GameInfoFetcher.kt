/*
 * Fetches a game's info by id on the IO dispatcher and logs success or failure. When the response
 * holds a complete game record, it opens the game mall page and then the game page on the host
 * activity. The caller's scope is checked after the request, so a cancelled scope stops before
 * anything is launched.
 */
package app.notify

import app.game.web.GameWebActivity
import app.game.web.WebActivity
import app.live.service.ServiceHolder
import app.main.MainActivity
import app.net3.Result2
import app.net3.ResultKt
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.live.GetGameInfoRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class GameInfoFetcher(private val gameId: String, private val host: MainActivity) {
    suspend fun fetch(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { ServiceHolder.getApi().getGame(gameId) }
        val failed = result is Result2.Failure
        if (!failed && result is Result2.Success<*>) {
            val rsp = result.value
            AppLog.logDebug("dq-MainActivity", "onClickGameNotification getGameInfo success $rsp")
        }
        if (failed) {
            AppLog.logError("dq-MainActivity", "onClickGameNotification getGameInfo failure $gameId")
        }
        val rsp: GetGameInfoRsp? = ResultKt.getOrNull(result) as GetGameInfoRsp?
        scope.coroutineContext.ensureActive()
        val url = rsp?.gameInfo?.gameUrl
        val type = rsp?.gameInfo?.type
        val name = rsp?.gameInfo?.gameName
        val id = rsp?.gameInfo?.gameId
        // A null response or any missing game field ends the fetch with nothing opened.
        if (rsp == null ||url == null || type == null || name == null || id == null){
            return
        }
        // Because they start in this order, the game page opens above the mall page.
        WebActivity.WebLauncher.start(host, WebActivity.GAME_MALL_URL)
        GameWebActivity.Launcher.launch(host, url, type, name, id, "hall_game")
    }

}
