package game

import android.app.Dialog
import android.view.View

/** The close button of FreeCardGuide's game dialog: closes [dialog]. */
class GameCloseClickListener(private val button: View, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
