/*
 * Builds a ShakeAnimComponent on the panel's shakeTarget, or returns null when that view is
 * missing.
 */
package app.bundle

import com.meldedor.videocall.internal.activity.user.ShakeAnimComponent

class ShakeAnimFactory(val panel: VoiceCallPanel) : () -> ShakeAnimComponent? {

    override fun invoke(): ShakeAnimComponent? {
        val view = panel.shakeTarget
        return view?.let { ShakeAnimComponent(it) }
    }
}
