/*
 * When invoked, resets the AnchorInfoPanel's rank image to the placeholder mipmap; it serves as an
 * image-load callback.
 */
package app.liveroom2

import com.meldedor.videocall.R

internal class ResetBadgeAction(
    private val panel: AnchorInfoPanel
) : () -> Unit {
    override fun invoke() {
        panel.mRankImg.setImageResource(R.mipmap.nlp)
    }
}
