/*
 * Handles the delete click on the permanent-delete dialog. It sends the same analytics event as
 * ConsiderAgainClickHandler with the action "permanently_deactivate", then passes the dialog to
 * the callback if one is set.
 */
package app.deactivation

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.ui4.AppLog

/** () -> Unit */
class PermanentDeleteClickHandler(
    private val onDismiss: (android.app.Dialog) -> Unit,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : () -> Unit {
    override fun invoke() {
        AppLog.logDebug("DeleteAccountReporter", "reportPermanentlyDeleteDialogDeleteClick")
        EventReporter2(
            MediaHelper.decodeText(
                "fgngvgaceeqwpvargtocpgpvn{afgngvg"
            )
        ).apply { putParam(MediaHelper.decodeText("gxgpvacevkqp"), "permanently_deactivate") }.send(false, false)
        dialogRef.element?.let { onDismiss(it) }
    }
}
