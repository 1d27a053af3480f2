package app.dialogs

import android.app.Dialog
import android.view.View

/** The confirm button of FreeCardGuide's reward dialog: runs [action], then closes [dialog]. */
class RewardClickListener(
    private val dialog: Dialog,
    private val button: View,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
        dialog.dismiss()
    }
}
