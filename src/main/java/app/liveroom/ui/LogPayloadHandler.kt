/*
 * Function object that logs an ErrorResult under a fixed tag, combining the logEnabled flag, the
 * error code and the message into one logString call.
 */
package app.liveroom.ui

import app.crypto.MediaHelper
import app.login.logString
import app.state.ErrorResult

class LogPayloadHandler(
    private val logEnabled: Boolean
) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = MediaHelper.decode("zju/RkREqpvtqnngt")
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("tgrqtvRkrUvcvwu kuQrgp?"))
        builder.append(logEnabled).append(" eqfg?")
        builder.append(error.code).append(".oui?")
        logString(builder, error.message, tag)
    }
}
