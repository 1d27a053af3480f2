package app.evronex

import android.view.View
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView

/**
 * Tap on the video of an EvroNexView: its owner is told with action 3 (the owner's callback opens
 * the full player, see app.chat.list.VideoClickHandler).
 */
class PlayClickHandler(private val videoView: EvroNexView) : (View) -> Unit {
    override fun invoke(v: View) {
        videoView.childClickListener?.onAction(3)
    }
}
