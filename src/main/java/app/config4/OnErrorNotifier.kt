/*
 * Calls onError on whichever progress listener it is invoked with.
 */
package app.config4

import ssr.listener.ProgressListener

internal class OnErrorNotifier(e: IllegalStateException) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onError()
    }
}
