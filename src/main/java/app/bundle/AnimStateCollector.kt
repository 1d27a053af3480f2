/*
 * Collects the panel's ScreenState flow through a ShowLockCollector wrapped around AnimStateSink.
 * For each Boolean, the sink switches the toolbar on legacy devices and, outside debug mode,
 * starts or cancels a pulse on the shake target. collectAnimState suspends for as long as the flow
 * is being collected.
 */
package app.bundle

import android.animation.AnimatorSet
import android.view.View
import app.chat3.ShowLockCollector
import app.chat5.ScreenState
import app.helpers.AppHelper
import app.prefs2.PrefsAccess
import app.upload.DialogHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AnimStateCollector(
    private val flow: StateFlow<ScreenState>,
    private val panel: VoiceCallPanel
) {
    suspend fun collectAnimState() {
        flow.collect(ShowLockCollector<Any?>(AnimStateSink(panel)))
    }

    private class AnimStateSink(private val panel: VoiceCallPanel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (AppHelper.isLegacyDeviceC()) {
                panel.toolbarView?.visibility = if (value) View.GONE else View.VISIBLE
            }

            if (!PrefsAccess.isDebugMode()) {
                if (value) {
                    val animatorSet = AnimatorSet()
                    panel.shakeTarget?.let { DialogHelper.pulse(it, animatorSet) }
                    // The set is stored on the panel so that a later false value can cancel the
                    // running pulse.
                    panel.animatorSet = animatorSet
                } else {
                    panel.animatorSet?.cancel()
                }
            }
        }
    }
}
