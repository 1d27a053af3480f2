package app.anchor

import android.app.Dialog

/** End of the PK invite dialog's countdown: the dialog is dismissed. */
class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
