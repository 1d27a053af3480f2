/*
 * Confirm handler for a two-dialog flow: dismisses both dialogs, then reports an event whose
 * detail value is chosen by the shared flag, which the toggle icon flips before confirmation.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.events.EventParams
import kotlin.jvm.internal.Ref

class DialogPairConfirmAction(val firstDialog: Dialog, val secondDialog: Dialog, val details: Ref.BooleanRef) : (View) -> Unit {
    override fun invoke(v: View) {
        firstDialog.dismiss()
        secondDialog.dismiss()
        val action = MediaHelper.decodeText("enqug")
        val detail = MediaHelper.decodeText(if (details.element) "3" else "2")
        val reporter = EventReporter2(MediaHelper.decodeText("eqphktoarqrwr"))
        EventParams.putTwoParams("gxgpvacevkqp", reporter, action, "tgokpfgtauykvej", detail)
        EventReporter2.sendDefault(reporter, false, 3)
    }
}
