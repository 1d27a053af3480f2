package app.dialogs

import android.app.Dialog
import android.view.View

// Lambda for click: run action then dismiss dialog.
class DismissAndRunAction(
    private val dialog: Dialog,
    private val action: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Runs before dismiss, so if the action throws, the dialog stays open.
        action()
        dialog.dismiss()
    }
}
