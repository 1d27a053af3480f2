package app.effect

import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/** Download of [GiftAnimFragment]'s effect: a failed download leaves nothing to play, so the dialog closes. */
class AnimEffectListener(private val fragment: GiftAnimFragment) : AnimEffectView.DownloadListener {
    override fun onFinish(success: Boolean) {
        if (!success) fragment.dismissAllowingStateLoss()
    }

    override fun onStart() {
    }
}
