/*
 * Sends playback requests to one PlayerController shared by every holder; play stores the
 * listener, sets the source unless that same non-empty URL is already playing, then reset
 * reattaches the listener and view.
 */
package analytics3

import android.text.TextUtils
import app.player2.PlayerController
import app.player2.PlayerListener
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerHolder {

    @JvmField
    var source: PlayerListener? = null
    @JvmField
    var playerView: StyledPlayerView? = null;
    companion object {
        @JvmField
        val player = PlayerController()
    }

    fun reset(){
        source?.let(player::addListener)
        playerView?.let {
            player.attach(it, false)
        }
    }
    @Synchronized
    fun play(url: String?, listener: PlayerListener?) {
        source = listener
        // Same non-empty URL already playing: skip setSource and only reattach.
        if(player.currentUrl == url && !TextUtils.isEmpty(url) && player.isPlaying()) {
            reset()
            return
        }
        url?.let { player.setSource(it) }
        reset()
    }
}
