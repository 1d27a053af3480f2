/*
 * Cleans up when a dialog closes: empties the card view held in the shared reference if one is
 * set, unbinds the panel binding, reports a visibility event, and runs the caller's callback last.
 */
package app.dialogs

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import app.call.model.VisibilityEventGroup
import app.log.Reporter
import app.ui.binding.PanelLayoutBinding
import kotlin.jvm.internal.Ref

class CardDismissListener(val cardViewRef: Ref.ObjectRef<CardView>, val binding: PanelLayoutBinding, val callback: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        cardViewRef.element?.removeAllViews()
        binding.unbind()
        Reporter.log(VisibilityEventGroup.LiveGuideEvent(false, 1))
        callback()
    }
}
