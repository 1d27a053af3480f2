package app.liveroom2

import androidx.lifecycle.Observer
import app.crypto.MediaHelper
import app.events.OpenGameEvent
import app.log.Reporter
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig

/**
 * Watches the config request of a BaiShun game picked on the game list's banner; once the config is
 * there the game is opened the way the banner opens every other game, as an OpenGameEvent from the
 * banner, carrying the config.
 */
class GameOpenObserver(
    private val dialog: GameListDialog,
    private val info: GameInfo,
) : Observer<LiveGameConfig?> {
    override fun onChanged(value: LiveGameConfig?) {
        if (value == null) return
        Reporter.log(OpenGameEvent(info, value, MediaHelper.decodeText("dcppgt")))
    }
}
