/*
 * A no-argument callback that marks the streamer view idle, clears any Glide request on it through
 * the application context, and then starts ViewUtils' linear animation on it.
 */
package app.frame

import app.core2.App
import app.dialog.callback.ViewUtils
import com.bumptech.glide.Glide
import com.meldedor.videocall.lib_commons.widget.GiftStreamerView

class GiftStreamerUpdater(private val streamerView: GiftStreamerView) : () -> Unit {
    override fun invoke() {
        streamerView.idle = true
        val imageLoader = Glide.with(App.Provider.getInstance())
        imageLoader.clear(streamerView)
        ViewUtils.startLinearAnimation(streamerView)
    }
}
