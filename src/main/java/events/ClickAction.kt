package events

import android.view.View
import app.dialogs.OverlayDialogHolder

/** The close button (kind 11) of FreeCardGuide's overlay prompt: closes the prompt. */
class ClickAction(private val holder: OverlayDialogHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.dialog?.dismiss()
    }
}
