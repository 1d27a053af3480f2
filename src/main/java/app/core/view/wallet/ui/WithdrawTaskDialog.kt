package app.core.view.wallet.ui

import android.app.Dialog
import app.ui.base.BaseDialogFragment
import utils.CommonUtils

/**
 * The withdraw-task screen in dialog form. Only its loading dialog is used (a delayed task closes
 * it); the loading dialog is made as WithdrawTaskActivity makes its own.
 */
class WithdrawTaskDialog : BaseDialogFragment() {

    val loadingDialog: Dialog by lazy {
        CommonUtils.createLoadingDialog(requireActivity(), false, 0x3e)
    }
}
