/*
 * Given an ErrorResult, assembles a text line inside buildString. The line holds a decoded prefix,
 * the enabled flag and the error code. It then hands the error message and a decoded method tag to
 * MathUtils.logAppend.
 */
package app.live.room5

import app.chat.Diagnostics
import app.crypto.StringTable
import app.login.MathUtils
import app.state.ErrorResult
import app.text.TextAppender

class RoomLogFormatter(private val enabled: Boolean) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val method = StringTable.decodeText("zju/CiqtcHnqcvWvkn")
        buildString {
            append(StringTable.decodeText("tgrqtvRkrUvcvwu kuQrgp?"))
            Diagnostics.appendBooleanAndKey(this, enabled, " eqfg?")
            TextAppender.appendDecodedPair(this, error.code, ".oui?")
            MathUtils.logAppend(this, error.message, method)
        }
    }
}
