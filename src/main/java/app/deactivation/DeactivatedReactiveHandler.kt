/*
 * Handles the reactivate click on the deactivated-account dialog. It sends the same analytics
 * event as CancelClickHandler but with the action "Reactive", then passes the dialog to the
 * callback if one is set.
 */
package app.deactivation

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.ui4.AppLog

/** () -> Unit */
class DeactivatedReactiveHandler(
    private val onDismiss: (android.app.Dialog) -> Unit,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : () -> Unit {
    override fun invoke() {
        AppLog.logDebug("DeleteAccountReporter", "reportAccountDeactivatedDialogReactive")
        EventReporter2(MediaHelper.decodeText("fgngvgaceeqwpvaeqqnkpiaqhhargtkqf")).apply { putParam(MediaHelper.decodeText("gxgpvacevkqp"), "Reactive") }.send(false, false)
        dialogRef.element?.let { onDismiss(it) }
    }
}
