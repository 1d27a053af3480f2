package listeners

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/**
 * Playback of a web page's animation dialog (ComInfoJsImp.openAnimationDialog): the progress bar shows until the
 * animation is ready, and the dialog closes when the animation stops or fails.
 */
class AnimPlayListener(
    private val progressBar: ProgressBar,
    private val animView: AnimEffectView,
    private val dialog: Dialog
) : AnimEffectView.Listener {
    override fun onError() {
        progressBar.visibility = View.GONE
        dialog.dismiss()
    }

    override fun onStart3() {
    }

    override fun onReady() {
        progressBar.visibility = View.GONE
    }

    override fun onStop() {
        dialog.dismiss()
    }
}
