/*
 * Invoking it hides the fragment's status view, then cancels its session job.
 */
package app.chat3

import app.dialog.callback.ViewUtils

class CancelSessionAction(val session: PrivateChatFragment) : () -> Unit {
    override fun invoke() {
        val session = session
        ViewUtils.hide(session.statusView)
        val status = session.sessionJob
        // A null job only skips cancelling.
        if (status != null) {
            status.cancel(null)
        }
        return
    }
}
