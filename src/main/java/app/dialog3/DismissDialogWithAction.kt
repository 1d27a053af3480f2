/*
 * Click listener that invokes the confirm callback first and dismisses the dialog afterwards. The
 * clicked view is not used.
 */
package app.dialog3

import android.app.Dialog
import android.view.View

class DismissDialogWithAction(val dialog: Dialog, confirmAction: () -> Unit) : (View) -> Unit {

    val onConfirm: () -> Unit = confirmAction

    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }

}
