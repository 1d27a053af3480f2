/*
 * On an error result, this logs the result under TaskProgressDialog's tag, closes the host's
 * loading dialog and makes the host's header view visible.
 */
package app.dialog5

import app.state.ErrorResult
import app.dialog.callback.setVisibleOrGone
import app.ui4.AppLog

class ResultDismissHandler(
    private val host: TaskProgressDialog
) : Function1<ErrorResult, Unit> {

    override fun invoke(result: ErrorResult) {
        // The ErrorResult is appended to the message through its string form.
        AppLog.logError(TaskProgressDialog.TAG, "igvHcpuEnwdWugtVcumu hckngf.".shiftChars(-2) + result)
        host.lazyDialog?.dismiss()
        // The header is shown again even when no loading dialog existed.
        host.binding.headerView.setVisibleOrGone(true)
    }
}

// 对可打印 ASCII 字符（33..127）做循环位移还原
private fun String.shiftChars(shift: Int): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            var shifted = (code - 33 + shift) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
