/*
 * Error-event handler that LoadRoomLambda attaches to its acceptConnect flow. It logs the code and
 * message under a decoded tag and prefix, then calls ClearTask.trackResult with first argument 1
 * and the room id from roomViewModel. That view model must be non-null.
 */
package app.priletec

import app.crypto.MediaHelper
import app.state.ErrorResult
import app.ui4.AppLog
import app.util.ClearTask

class ReportWarningLambda(val room: PrileTecViewHolder) : Function1<ErrorResult, Unit> {
    override operator fun invoke(res: ErrorResult) {
        val err = res
        val code = err.code
        val msg = err.message
        val decodeText1 = MediaHelper.decodeText("TqqoRMDvpEqpvtqnngt")
        val s2 = "ceegrvRM qpGttqt "
        val prefix = MediaHelper.decodeText(s2)
        AppLog.logError(decodeText1, "$prefix$code $msg")
        val label = MediaHelper.decodeText("cickp")
        val detail = MediaHelper.decodeText("eqfg?") + code + MediaHelper.decodeText(".oguucig?") + msg
        val viewModel = room.roomViewModel
        ClearTask.trackResult(1, label, 0, viewModel!!.getRoomId(), detail)
    }
}
