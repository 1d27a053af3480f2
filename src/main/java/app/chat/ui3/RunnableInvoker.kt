/*
 * Click handler that ignores the view and runs the host's onDismiss, if set.
 */
package app.chat.ui3

import android.view.View

class RunnableInvoker(private val host: MessageListCallbacks) : (View) -> Unit {

    override fun invoke(view: View) {
        host.onDismiss?.invoke()
    }
}
