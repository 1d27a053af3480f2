/*
 * Handles the consider-again click on the permanent-delete dialog. It writes a debug log line,
 * sends an analytics event with the action "consider_again", and then hands the dialog to the
 * callback.
 */
package app.deactivation

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.ui4.AppLog

/** () -> Unit */
class ConsiderAgainClickHandler(
    private val onDismiss: (android.app.Dialog) -> Unit,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : () -> Unit {
    override fun invoke() {
        AppLog.logDebug("DeleteAccountReporter", "reportPermanentlyDeleteDialogConsiderAgainClick")
        EventReporter2(
            MediaHelper.decodeText(
                "fgngvgaceeqwpvargtocpgpvn{afgngvg"
            )
        ).apply { putParam(MediaHelper.decodeText("gxgpvacevkqp"), "consider_again") }.send(false, false)
        // The reference is read when the click happens, so the dialog only needs to be stored in
        // it before the user clicks; while it is still null, the callback is skipped.
        dialogRef.element?.let { onDismiss(it) }
    }
}
