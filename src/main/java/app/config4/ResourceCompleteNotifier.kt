/*
 * Stateless singleton function that calls onFinish on whatever ProgressListener it is given.
 */
package app.config4

import ssr.listener.ProgressListener

internal object ResourceCompleteNotifier : (ProgressListener) -> Unit {
    override fun invoke(p1: ProgressListener) {
        p1.onFinish()
    }
}
