package app.dialogs

import android.view.View
import android.widget.ProgressBar
import app.upload.ImageLoader
import com.bumptech.glide.load.engine.GlideException

/** Hides the decoration preview's loading bar once its picture has loaded or failed (DecorationPreviewAction). */
class GlideProgressListener(private val loading: ProgressBar) : ImageLoader.Listener {

    override fun onSuccess() {
        loading.visibility = View.GONE
    }

    override fun onFailure(exception: GlideException?, model: Any?) {
        loading.visibility = View.GONE
    }
}
