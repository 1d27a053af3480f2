package app.dialogs

import android.app.Dialog
import android.view.View

// Lambda for click actions that dismiss dialog.
class DismissDialogAction(
    private val dialog: Dialog
) : (View) -> Unit {

    /**
     * The clicked view is ignored; every click only dismisses.
     */
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
