package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.ui4.ActivityStack
import biP.dw
import utils.CommonUtils

/**
 * The confirm helper SwitchAccountErrorHandler calls as dw.showConfirmDialog: shows [message] in the
 * app's confirm dialog over [context] (or the foreground activity when it is none); confirming
 * calls [onConfirm] with true.
 */
fun dw.showConfirmDialog(context: Any?, message: String, onConfirm: (Boolean) -> Unit) {
    val activity = context as? FragmentActivity ?: ActivityStack.currentActivity as? FragmentActivity ?: return
    CommonUtils.showConfirmDialog(activity, message) { onConfirm(true) }.show()
}
