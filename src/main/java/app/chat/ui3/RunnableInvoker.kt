/*
 * Works like RunnableCallback: it calls the adapter's onDismiss if set and ignores the view.
 */
package app.chat.ui3

import android.view.View

class RunnableInvoker(private val host: ChatMessageAdapter) : (View) -> Unit {

    override fun invoke(view: View) {
        host.onDismiss?.invoke()
    }
}
