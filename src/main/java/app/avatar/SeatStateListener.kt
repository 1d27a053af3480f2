package app.avatar

import app.image.loader.ImageLoader

/**
 * Cover-image load callback of [PreviewFragment]: the loading dialog shown in bindViewModel is
 * hidden once the cover has loaded or failed to load.
 */
internal class SeatStateListener(private val fragment: PreviewFragment) : ImageLoader.LoadCallback {

    override fun onSuccess() {
        fragment.hideLoading()
    }

    override fun onFailure() {
        fragment.hideLoading()
    }
}
