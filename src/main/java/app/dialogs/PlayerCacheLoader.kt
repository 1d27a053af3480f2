package app.dialogs

import app.player.PlayerManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launched by PopularizeDialog on the IO dispatcher for the promotion's video: plays [url] in the
 * dialog's player, which is attached to [playerView].
 */
class PlayerCacheLoader(
    val url: String,
    val playerView: StyledPlayerView,
    val playerManager: PlayerManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            playerManager.play(url)
        }
    }
}
