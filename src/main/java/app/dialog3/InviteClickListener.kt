package app.dialog3

import android.view.View

/** Click on [GameRewardDialog]'s invite button: closes the dialog, as its close button does. */
class InviteClickListener(
    private val view: View,
    private val dialog: GameRewardDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        DismissFragmentClickListener(view, dialog).onClick(v)
    }
}
