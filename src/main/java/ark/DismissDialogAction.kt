/*
 * Error callback that dismisses the owner's dialog if it has one, ignoring the error.
 */
package ark

import app.state.ErrorResult

class DismissDialogAction(private val owner: SignInDialog) : Function1<ErrorResult, Unit> {
    override fun invoke(result: ErrorResult) {
        owner.dialog?.dismiss()
    }
}
