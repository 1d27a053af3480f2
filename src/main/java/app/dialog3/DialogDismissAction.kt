/*
 * Function object usable as a View callback: any invocation dismisses the held dialog and ignores
 * the view.
 */
package app.dialog3

import android.app.Dialog
import android.view.View

class DialogDismissAction(val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
