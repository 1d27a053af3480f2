package listeners

import android.content.DialogInterface
import app.dialogs.OverlayDialogHolder

/**
 * Passes a guide dialog's dismissal on, by kind: 2, the overlay prompt, tells its
 * [OverlayDialogHolder]'s dismiss listener; any other kind (3, the game dialog) runs the end
 * callback it was given.
 */
class DismissForwarder(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            2 -> (target as OverlayDialogHolder).onDismissListener?.onDismiss(dialog)
            else -> (target as () -> Unit).invoke()
        }
    }
}
