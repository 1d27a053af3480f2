/*
 * Callback that hides the given VideoCallFragment's tips layout when invoked.
 */
package app.videocall.ui

import app.dialog.callback.ViewUtils

class CallEndAction(val callState: VideoCallFragment) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.hide(callState.tipsLayout)
    }
}
