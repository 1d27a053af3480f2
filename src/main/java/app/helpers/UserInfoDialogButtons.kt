package app.helpers

import android.app.Dialog
import android.view.View

/**
 * Button listeners of AppHelper.createUserInfoDialog (the incoming-call card): a click closes the
 * card and then runs the caller's action for that button.
 */
object UserInfoDialogButtons {
    @JvmStatic
    fun leftButtonListener(dialog: Dialog, button: View, action: Function0<*>): View.OnClickListener =
        View.OnClickListener {
            dialog.dismiss()
            action.invoke()
        }

    @JvmStatic
    fun rightButtonListener(dialog: Dialog, button: View, action: Function0<*>): View.OnClickListener =
        View.OnClickListener {
            dialog.dismiss()
            action.invoke()
        }
}
