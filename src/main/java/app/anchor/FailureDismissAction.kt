package app.anchor

import app.state.ErrorResult

/**
 * Failure observer of [AnchorInfoDialog]'s accept request: the loading dialog is hidden and the
 * dialog closes (a failed request is one of the two ways it closes). It is observed without an
 * owner, so the dialog may already be gone.
 */
class FailureDismissAction(private val dialog: AnchorInfoDialog) : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        dialog.lazyDialog?.dismiss()
        if (dialog.isAdded) dialog.dismiss()
    }
}
