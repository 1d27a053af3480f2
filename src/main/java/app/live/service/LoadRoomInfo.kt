/*
 * A suspend lambda a coroutine can run to fetch one game through the live API.
 */
package app.live.service

import app.net3.Result2
import com.meldedor.videocall.lib_commons.model.live.GetGameInfoRsp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the game [gameId] that FreeCardGuide's game dialog recommends. */
class LoadRoomInfo(private val gameId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result2<GetGameInfoRsp> {
    /**
     * The scope argument goes unused; the API's Result2 is returned as it comes.
     */
    override suspend fun invoke(scope: CoroutineScope): Result2<GetGameInfoRsp> = ServiceHolder.getApi().getGame(gameId)
}
