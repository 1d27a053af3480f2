package app.dialogs

import android.view.View
import android.widget.ProgressBar
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/**
 * Hides the decoration preview's loading bar once its animation is ready or playing, or has failed
 * (DecorationPreviewAction).
 */
class ProgressAnimListener2(private val loading: ProgressBar) : AnimEffectView.Listener {

    override fun onError() {
        loading.visibility = View.GONE
    }

    override fun onStart3() {
        loading.visibility = View.GONE
    }

    override fun onReady() {
        loading.visibility = View.GONE
    }

    override fun onStop() {
    }
}
