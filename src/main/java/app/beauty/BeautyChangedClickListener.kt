package app.beauty

import android.app.Dialog
import android.view.View

/** Cancel button of BeautySettingsFragment's "settings changed" dialog: the dialog is closed. */
class BeautyChangedClickListener(private val button: View, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
