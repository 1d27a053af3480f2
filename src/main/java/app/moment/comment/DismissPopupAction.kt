/*
 * Close-listener callback that dismisses the bottom-list popup it was built with.
 */
package app.moment.comment

import app.dialog6.BottomListDialogFragment

internal class DismissPopupAction(private val popup: BottomListDialogFragment) : Function0<Unit> {

    override fun invoke() {
        popup.dismiss()
    }
}
