package listeners

import android.app.Dialog
import android.view.View

/** The close button of a web page's animation dialog (ComInfoJsImp.openAnimationDialog): dismisses the dialog. */
class DialogCloseListener(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
