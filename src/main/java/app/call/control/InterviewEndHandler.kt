/*
 * Status callback that ends the call with EndOfInterview for statuses 711, 713 and 714, but only
 * when the model's call scene is Interview; all other statuses and scenes are ignored.
 */
package app.call.control

import app.core3.CallEndReason
import app.core3.CallScene

class InterviewEndHandler(val fragment: AgoraVideoFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (fragment.model?.extraInfo?.callScene == CallScene.Interview) {
            when (status) {
                711,
                713,
                714 -> fragment.viewModel?.endCall(CallEndReason.EndOfInterview, null)
            }
        }
    }
}
