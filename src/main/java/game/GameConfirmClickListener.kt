package game

import android.app.Dialog
import android.view.View

/** The play button of FreeCardGuide's game dialog: closes [dialog], then runs [action] (opens the game). */
class GameConfirmClickListener(
    private val dialog: Dialog,
    private val button: View,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        action()
    }
}
