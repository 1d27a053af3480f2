/*
 * Error callback that ignores the error details, shows a short toast from a string resource, then
 * dismisses the guide dialog.
 */
package arr

import com.meldedor.videocall.internal.dialog.guide.FreeCardGuideDialog
import app.state.ErrorResult
import app.ui4.ToastUtil

class GuideDismissAction(private val dialog: FreeCardGuideDialog) : Function1<ErrorResult, Unit> {
    override fun invoke(result: ErrorResult) {
        ToastUtil.showShortToastResource(com.meldedor.videocall.R.string.hlp)
        dialog.dismiss()
    }
}
