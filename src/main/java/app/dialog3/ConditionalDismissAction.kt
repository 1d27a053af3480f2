package app.dialog3

import android.app.Dialog
import android.view.View

/**
 * The OK button of the confirm dialog: hands the dialog to the callback, then dismisses it only
 * when autoDismiss is set (otherwise the callback decides).
 */
class ConditionalDismissAction(
    val okCallback: ((Dialog) -> Unit)?,
    val dialog: Dialog,
    val autoDismiss: Boolean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        okCallback?.invoke(dialog)
        if (autoDismiss) dialog.dismiss()
    }
}
