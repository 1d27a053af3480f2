/*
 * Internal click listener that runs the ResetStateAction, held as a plain () -> Unit, and then
 * dismisses the dialog. The clicked view is unused.
 */
package app.dialog3

import android.app.Dialog
import android.view.View
import app.liveroom2.ResetStateAction

internal class DismissDialogWithCallback(val dialog: Dialog, confirmAction: ResetStateAction) :
    (View) -> Unit {

    val onConfirm: () -> Unit = confirmAction

    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }

}
