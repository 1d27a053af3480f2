/*
 * Builds a platform AlertDialog with the system OK and Cancel labels, shows it at once and returns
 * it.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/** A two-button dialog: the positive button calls onConfirm, the negative one onCancel. */
object ChoiceDialog {

    interface ChoiceListener {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
    }

    @JvmStatic
    fun showChoiceDialog(activity: Activity, listener: ChoiceListener): Dialog {
        val dialog = AlertDialog.Builder(activity).create()
        // The dialog is passed to the listener, and AlertDialog buttons close the dialog after
        // their click handler runs.
        dialog.setButton(Dialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok)) { _, _ -> listener.onConfirm(dialog) }
        dialog.setButton(Dialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel)) { _, _ -> listener.onCancel(dialog) }
        dialog.show()
        return dialog
    }
}
