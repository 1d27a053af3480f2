/*
 * Returns a new loading dialog for the panel's activity on each invocation.
 */
package app.liveroom.mic

import loading.createLoadingDialog

class ChatFragmentSupplier(private val panel: MicSeatPanel) : () -> Any? {
    override fun invoke(): Any? = createLoadingDialog(panel.activity)
}
