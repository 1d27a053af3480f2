package app.dialog3

import android.app.Dialog
import android.view.View
import app.live.ui2.PermissionRequestAction

/**
 * Runs the confirm action first, then dismisses, so the action runs while the dialog is still
 * showing.
 */
class DismissDialogWithAction(val dialog: Dialog, confirmAction: PermissionRequestAction) : (View) -> Unit {

    val onConfirm: () -> Unit = confirmAction

    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }

}
