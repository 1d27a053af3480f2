package app.evronex

import android.view.View
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView

/**
 * Tap on the close area of an EvroNexView: the view lets go of the shared player and its owner is
 * told with action 2 (the close button itself reports 1, the video 3).
 */
class PauseClickHandler(private val videoView: EvroNexView) : (View) -> Unit {
    override fun invoke(v: View) {
        EvroNexView.pausePlayback(videoView)
        videoView.childClickListener?.onAction(2)
    }
}
