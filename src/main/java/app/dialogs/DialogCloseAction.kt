/*
 * Click handler whose only effect is to dismiss the dialog it was built with.
 */
package app.dialogs

import android.app.Dialog
import android.view.View

class DialogCloseAction(val dialog: Dialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
