/*
 * Writes one log entry per error: a decoded prefix, the code and '-', passed with the error
 * message and a decoded tag to HelperFunctions.logAppend.
 */
package app.liveui.session

import app.login.HelperFunctions
import app.crypto.MediaHelper
import app.state.ErrorResult

/** Logs the code and message of an error result. */
internal object LogEventHandler : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = MediaHelper.decode("HcpuEnwdKpvtqXkgyOqfgn")
        HelperFunctions.logAppend(
            StringBuilder().append(MediaHelper.decode("nkxgRtqhkngEctf ")).append(error.code).append('-'),
            error.message,
            tag
        )
    }
}
