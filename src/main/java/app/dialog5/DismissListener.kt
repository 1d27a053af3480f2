/*
 * On any ErrorResult, closes the owner's lazyDialog if there is one; the error's content is not
 * used.
 */
package app.dialog5

import app.state.ErrorResult

internal class DismissListener(val owner: LiveRoomPayFragment) :
    (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val dialog = owner.lazyDialog
        if (dialog != null) {
            dialog.dismiss()
        }

    }
}
