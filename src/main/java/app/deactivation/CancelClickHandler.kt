/*
 * Handles the cancel click on the deactivated-account dialog. It writes a debug log line, sends an
 * analytics event whose action parameter is "Cancel", and then passes the dialog to the dismiss
 * callback if the reference holds one.
 */
package app.deactivation

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.ui4.AppLog

/** () -> Unit */
class CancelClickHandler(
    private val onDismiss: (android.app.Dialog) -> Unit,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : () -> Unit {
    override fun invoke() {
        AppLog.logDebug("DeleteAccountReporter", "reportAccountDeactivatedDialogCancel")
        EventReporter2(MediaHelper.decodeText("fgngvgaceeqwpvaeqqnkpiaqhhargtkqf"))
            .apply { putParam(MediaHelper.decodeText("gxgpvacevkqp"), "Cancel") }.send(false, false)
        dialogRef.element?.let { onDismiss(it) }
    }
}
