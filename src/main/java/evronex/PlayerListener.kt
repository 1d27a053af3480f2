package evronex

import app.player2.PlayerListener as PlayerCallbacks
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView

/**
 * Shared-player callbacks of one EvroNexView. The first rendered frame marks the view's player as
 * prepared and schedules the same delayed task as a url that is already playing (it hides the
 * loader and shows the SVGA views); the other callbacks change nothing.
 */
class PlayerListener(private val view: EvroNexView) : PlayerCallbacks {
    override fun onRenderedFirstFrame() {
        view.playerPrepared = true
        view.postDelayedPlay()
    }

    override fun onPositionChanged(position: Long, duration: Long) {}

    override fun onError(error: Exception) {}

    override fun onStatusMessage(msg: String) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}
}
