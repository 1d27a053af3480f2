package app.chat8

import app.state.ErrorResult

/** A failed coin order query of [dialog]: the query is polled again, up to the dialog's limit. */
class PayStatusCallback(private val dialog: PayDialogFragment) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        PayDialogFragment.pollPayStatus(dialog)
    }
}
