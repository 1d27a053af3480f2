package app.helpers

import android.app.Dialog
import android.view.View

/**
 * Button listeners of AppHelper.createUserInfoDialog (the incoming-call card): a click closes the
 * card and then runs the caller's action for that button (bg: left, bH_2: right).
 */
object aHW {
    @JvmStatic
    fun bg(dialog: Dialog, button: View, action: Function0<*>): View.OnClickListener =
        View.OnClickListener {
            dialog.dismiss()
            action.invoke()
        }

    @JvmStatic
    fun bH_2(dialog: Dialog, button: View, action: Function0<*>): View.OnClickListener =
        View.OnClickListener {
            dialog.dismiss()
            action.invoke()
        }
}
