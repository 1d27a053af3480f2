/*
 * Sends SessionTracker the milliseconds from startTime until an ErrorResult arrives, with a
 * decoded label and the result's message appended to a decoded prefix.
 */
package app.browse

import analytics3.SessionTracker
import app.crypto.StringTable
import app.state.ErrorResult

class DurationReporter(
    private val startTime: Long
) : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        val act = StringTable.MediaHelper.decodeText("ngcxgaoke")
        val duration = System.currentTimeMillis() - startTime
        SessionTracker.sendLoadEvent(duration, act, StringTable.MediaHelper.decodeText("hckn<") + result.message)
    }
}
