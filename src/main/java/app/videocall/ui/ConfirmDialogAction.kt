/*
 * Action for the confirm button wired in ShowCallDialogAction; it does not dismiss the dialog
 * itself.
 */
package app.videocall.ui

import android.app.Dialog
import app.crypto.MediaHelper

class ConfirmDialogAction(val presenter: VideoCallFragment2, val callId: String) : Function1<Any, Unit> {

    override fun invoke(dialog: Any) {
        (dialog as Dialog).apply {
            // ShowCallDialogAction reads this flag. Its next run dismisses the passed dialog and
            // clears the flag instead of showing the confirm dialog.
            presenter.ready = true
            presenter.logEvent(
                MediaHelper.decodeText("hcmgaxkfgqaecnnatgvckpafkcnqi"),
                MediaHelper.decodeText("eqpvkpwg"),
                callId
            )
            return
        }
    }
}
