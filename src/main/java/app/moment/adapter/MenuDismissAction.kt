/*
 * Dismisses the captured BottomListDialogFragment when invoked, and serves as that dialog's close
 * listener.
 */
package app.moment.adapter

import app.dialog6.BottomListDialogFragment

class MenuDismissAction(private val dialog: BottomListDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
