/*
 * Wraps a bottom list dialog in a no-argument callback that dismisses it when invoked.
 */
package app.square.ui

import app.dialog6.BottomListDialogFragment

class BottomSheetDismissAction(private val dialog: BottomListDialogFragment) : Function0<Unit> {
    override fun invoke() {
        dialog.run {
            dismiss()
        }
    }
}
