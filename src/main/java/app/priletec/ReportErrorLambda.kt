/*
 * Handles an error result for the holder. It logs the code and message under a decoded tag and
 * prefix, then records the failure through ClearTask.trackResult. The first argument is 0 and the
 * room id comes from roomViewModel, which must be non-null or the !! throws.
 */
package app.priletec

import app.crypto.MediaHelper
import app.state.ErrorResult
import app.ui4.AppLog
import app.util.ClearTask

class ReportErrorLambda(val room: PrileTecViewHolder) : Function1<ErrorResult, Unit> {
    override operator fun invoke(res: ErrorResult) {
        val err = res
        val code = err.code
        val msg = err.message
        val decodeText1 = MediaHelper.decodeText("TqqoRMDvpEqpvtqnngt")
        val decodeText2 = MediaHelper.decodeText("tglgevRM qpGttqt ")
        AppLog.logError(decodeText1, "$decodeText2$code $msg")
        val label = MediaHelper.decodeText("cickp")
        val detail = MediaHelper.decodeText("eqfg?") + code + MediaHelper.decodeText(".oguucig?") + msg
        val viewModel = room.roomViewModel
        ClearTask.trackResult(0, label, 0, viewModel!!.getRoomId(), detail)
    }
}
