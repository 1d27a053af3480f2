package app.vip

import android.app.Dialog
import android.view.View

/** The close button of the VIP-entry dialog: dismisses the dialog. */
class DialogCloseListener(private val closeView: View, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
