package app.videocall.ui

import android.app.Dialog
import app.crypto.MediaHelper

/** Close button of the retain dialog ShowCallDialogAction builds: the dialog is already dismissed, the close is logged. */
class DialogCloseAction(val presenter: VideoCallFragment2, val callId: String) : Function1<Any, Unit> {

    override fun invoke(dialog: Any) {
        (dialog as Dialog).apply {
            presenter.logEvent(
                MediaHelper.decodeText("hcmgaxkfgqaecnnatgvckpafkcnqi"),
                MediaHelper.decodeText("enqug"),
                callId
            )
        }
    }
}
