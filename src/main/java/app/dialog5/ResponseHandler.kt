/*
 * Handles a room-info response for TaskProgressDialog. It logs a fixed message, closes the
 * dialog's waiting indicator, and binds the value only when it is non-null. A failure inside
 * bindData is caught and logged together with the room info, so it does not propagate to the
 * caller.
 */
package app.dialog5

import app.live.model.LiveRoomInfo2
import app.ui4.AppLog
import unnamed.CharShift

class ResponseHandler(private val owner: TaskProgressDialog) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // This is a nullable cast: null passes through, but a non-null value of another type
        // throws ClassCastException here.
        val roomInfo = value as LiveRoomInfo2?
        val tag = TaskProgressDialog.TAG
        // decode the log message
        val chars = CharArray(28)
        for (index in 0 until 28) {
            var code = "igvHcpuEnwdWugtVcumu uweeguu"[index].code
            // Only codes 33 to 127 go through CharShift.shift, and others such as a space are
            // copied unchanged. A negative shift result is wrapped by adding 94 before 33 is added
            // back.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        AppLog.log(tag, String(chars))
        val dialogOwner = owner
        // The waiting indicator closes before any binding, even when roomInfo is null.
        dialogOwner.lazyDialog?.dismiss()
        if (roomInfo != null) {
            try {
                dialogOwner.bindData(roomInfo)
            } catch (e: Exception) {
                val errorTag = TaskProgressDialog.TAG
                val builder = StringBuilder()
                val errorChars = CharArray(26)
                for (index in 0 until 26) {
                    var code = "wrfcvgVcumWkD{Fcvc hckngf."[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    errorChars[index] = code.toChar()
                }
                AppLog.log(errorTag, builder.append(String(errorChars)).append(roomInfo).toString())
            }
        }
    }
}
