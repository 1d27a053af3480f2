package app.dialog3

import android.app.Dialog
import android.view.View

/**
 * The cancel button of the confirm dialog: runs the cancel callback, if any, then dismisses.
 */
class DismissCallbackAction(val dialog: Dialog, val onCancel: (() -> Unit)?) : (View) -> Unit {
    override fun invoke(view: View) {
        onCancel?.invoke()
        dialog.dismiss()
    }
}
