package app.beauty

import android.app.Dialog
import android.view.View

/**
 * Confirm button of BeautySettingsFragment's "settings changed" dialog. The dialog is closed; no
 * further step for confirming is shown by the fragment.
 */
class SettingsChangedConfirmListener(
    private val button: View,
    private val host: BeautySettingsFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
