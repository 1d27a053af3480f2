package app.call.control

import app.call.state.CallTypeKey
import app.common.CommonExt
import app.ui4.AppLog
import app.internal.c4

/**
 * Runs when the session finishes. It logs the hang-up reason, then finishes the activity unless
 * c4.isAnchorOrInterviewee() returns true.
 */
class ExitCallAction(val fragment: CallFragment2) : () -> Unit {
    override fun invoke() {
        AppLog.i(fragment.logTag4, CommonExt.decode("rcig hkpkuj deu oqfgn"))
        // Does nothing once the fragment is detached from its activity.
        fragment.activity ?.let { act ->
            fragment.logEvent3(
                CommonExt.decode("cpejqtawugt"),
                CommonExt.decode("rcigHkpkuj"),
                CallTypeKey(fragment.viewModel?.hangUpReason)
            )
            if (c4.isAnchorOrInterviewee()) {
                AppLog.i(fragment.logTag4, CommonExt.decode("cpejqt ujqy ecnn gpf htciogpv"))
            } else {
                AppLog.i(fragment.logTag4, CommonExt.decode("hkpkuj"))
                act.finish()
            }
        }
    }
}
