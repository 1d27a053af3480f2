/*
 * initViews uses this as the status call's error observer; it logs each ErrorResult with a decoded
 * prefix, code, message and full text.
 */
package app.call8

import app.crypto.StringTable
import app.state.ErrorResult
import app.ui4.AppLog

object UploadStatusLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = StringTable.decodeText("XkfgqTgeqtfWrnqcfHtciogpv")
        AppLog.logError(
            tag,
            "${StringTable.decodeText("igvXkfgqWrnqcfUvcvwu ")}${error.code}-${error.message}-$error"
        )
    }
}
