/*
 * A single shared function object that calls onFinish on a given listener.
 */
package app.config4

import ssr.listener.ProgressListener

internal object ResourceCompleteNotifier : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onFinish()
    }
}
