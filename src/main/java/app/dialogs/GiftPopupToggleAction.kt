/*
 * Handles a click that either asks for confirmation or closes a gift popup, depending on a shared
 * switch. While the switch is set, it clears it and builds a confirm dialog whose icon toggle,
 * confirm button and dismiss listener all share one fresh flag. It shows that dialog only if the
 * activity is still usable, then reports the show. Once the switch is cleared, a click dismisses
 * the popup outright and reports a close event.
 */
package app.dialogs

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.events.EventParams
import app.math.IntMath
import app.telemetry3.ActivityStateHelper
import app.tracking.EventSender
import app.ui4.DialogFactory
import app.ui4.setSafeClickListener
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import kotlin.jvm.internal.Ref

class GiftPopupToggleAction(val switchState: Ref.BooleanRef, val activity: FragmentActivity, val dialog: Dialog) : (View) -> Unit {
    override fun invoke(v: View) {
        if (switchState.element) {
            // Cleared before anything else, even when the confirm dialog ends up not shown, so the
            // next click takes the direct-dismiss branch.
            switchState.element = false
            val binding = InflaterProvider.from(activity)
            val story = binding.inflate(R.layout.dgh, null)
            val closeDialog = DialogFactory.createCenteredDialog(activity, story, false, false, true, false, false, false, 0.0f, 492)
            closeDialog.setCanceledOnTouchOutside(false)
            // Starts false; ToggleIconAction flips it, DialogPairConfirmAction reads it for the
            // event detail, and the dismiss listener also receives it.
            val whichClicked = Ref.BooleanRef()
            val closeIcon = story.findViewById<ImageView>(R.id.jdf)
            closeIcon.setSafeClickListener(ToggleIconAction(whichClicked, closeIcon))
            story.findViewById<View>(R.id.tvConfirm).setSafeClickListener(DialogPairConfirmAction(dialog, closeDialog, whichClicked))
            val dismissListener = GiftCloseDismissListener(whichClicked)
            closeDialog.setOnDismissListener(dismissListener)
            // For an unavailable activity both the dialog and its show event are skipped.
            if (!ActivityStateHelper.isUnavailable(activity)) {
                closeDialog.show()
                // Rotate the printable ASCII characters of the encoded value
                val cs = CharArray(4)
                for (index in 0 until 4) {
                    var charAt = "ujqy"[index].code
                    if (charAt <= 127 && charAt >= 33) {
                        // This loop calls IntMath.addMod with an offset of 2, where
                        // CharRotation.rotate elsewhere gets -2; negative results are lifted by 94
                        // before 33 is added back.
                        var wrapped = IntMath.addMod(charAt, -33, 2, 94)
                        if (wrapped < 0) {
                            wrapped += 94
                        }
                        charAt = wrapped + 33
                    }
                    cs[index] = charAt.toChar()
                }
                val action = String(cs)
                // The detail parameter is sent empty for the show event.
                val details = String(CharArray(0))
                val reporter = EventReporter2(MediaHelper.decodeText("eqphktoarqrwr"))
                EventParams.putTwoParams("gxgpvacevkqp", reporter, action, "tgokpfgtauykvej", details)
                EventReporter2.sendDefault(reporter, false, 3)
            }
        } else {
            dialog.dismiss()
            // Rotate the printable ASCII characters of the encoded value
            val cs = CharArray(5)
            for (index in 0 until 5) {
                var charAt = "enqug"[index].code
                if (charAt <= 127 && charAt >= 33) {
                    var wrapped = IntMath.addMod(charAt, -33, 2, 94)
                    if (wrapped < 0) {
                        wrapped += 94
                    }
                    charAt = wrapped + 33
                }
                cs[index] = charAt.toChar()
            }
            val code = String(cs)
            val reporter = EventReporter2(MediaHelper.decodeText("viaitqwrarqrwr"))
            EventSender.putParamAndSend("gxgpvacevkqp", reporter, code, reporter, false, 3)
        }
    }
}
