/*
 * Ends the call with reason ServiceBan through the view model; if viewModel is null, nothing
 * happens.
 */
package app.call.control

import app.core3.CallEndReason

class ServiceBanAction(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        manager.viewModel?.endCall(CallEndReason.ServiceBan, null)
    }
}
