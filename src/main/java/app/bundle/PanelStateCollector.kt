/*
 * Feeds a VoiceCallPanel from its screen-state flow: collectPanelState wraps PanelStateSink in a
 * ShowLockCollector and collects the StateFlow, and the sink applies each Boolean it receives to
 * the toolbar and the shake control. True starts a pulse animation stored on the panel and may
 * show the shake control; false cancels that animation and hides the control.
 */
package app.bundle

import android.animation.AnimatorSet
import android.view.View
import app.chat3.ShowLockCollector
import app.chat5.ScreenState
import app.helpers.AppHelper
import app.prefs2.PrefsAccess
import app.upload.DialogHelper
import app.internal.c4
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PanelStateCollector(
    private val flow: StateFlow<ScreenState>,
    private val panel: VoiceCallPanel
) {
    suspend fun collectPanelState() {
        // A StateFlow never completes, so this suspends until the collecting coroutine is
        // cancelled.
        flow.collect(ShowLockCollector<Any?>(PanelStateSink(panel)))
    }

    private class PanelStateSink(private val panel: VoiceCallPanel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (AppHelper.isLegacyDeviceC()) {
                // The toolbar is hidden on true and shown on false, but only on legacy devices.
                panel.toolbarView?.visibility = if (value) View.GONE else View.VISIBLE
            }

            // In debug mode the shake control and animation are left untouched, though the toolbar
            // step above still runs.
            if (!PrefsAccess.isDebugMode()) {
                val shakeController = panel.shakeController
                if (value) {
                    val animatorSet = AnimatorSet()
                    panel.shakeTarget?.let { DialogHelper.pulse(it, animatorSet) }
                    // Kept on the panel so that a later false value can cancel this very set.
                    panel.animatorSet = animatorSet

                    val shouldShow = if (c4.isAnchorOrInterviewee()) {
                        // When c4.isAnchorOrInterviewee() is true, the shake control shows only for hasRelation == 1.
                        // Otherwise it always shows.
                        panel.userInfo?.hasRelation == 1
                    } else true

                    shakeController.setVisible(shouldShow)
                } else {
                    panel.animatorSet?.cancel()
                    shakeController.shakeAnim?.onDestroy()
                    shakeController.setVisible(false)
                }
            }
        }
    }
}
