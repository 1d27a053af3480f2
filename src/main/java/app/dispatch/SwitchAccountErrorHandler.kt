/*
 * Handles a failed account switch: only an error whose code is the string "403" is reported on the
 * view model and followed by a confirmation dialog that uses SwitchAccountLogAction when
 * confirmed, and every other code is ignored.
 */
package app.dispatch

import app.main.feature.profile.ui.edit.AccountViewModel
import biP.dw
import com.meldedor.videocall.R
import app.upload.ViewStyles
import app.state.ErrorResult as ApiError

class SwitchAccountErrorHandler(
    private val viewModel: AccountViewModel,
    private val accountKey: String
) : (ApiError) -> Unit {
    override fun invoke(value: ApiError) {
        if (value.code == "403") {
            viewModel.report("result", accountKey, "code is 403")
            dw.showConfirmDialog(
                context = viewModel,
                message = ViewStyles.getString3(R.string.ot6),
                onConfirm = SwitchAccountLogAction
            )
        }
    }
}
