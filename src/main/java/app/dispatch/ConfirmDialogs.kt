package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.ui4.ActivityStack
import biP.dw
import utils.CommonUtils

/**
 * The short-named confirm helper SwitchAccountErrorHandler calls as dw.ei: shows [message] in the
 * app's confirm dialog over [context] (or the foreground activity when it is none); confirming
 * calls [onConfirm] with true.
 */
fun dw.ei(context: Any?, message: String, onConfirm: (Boolean) -> Unit) {
    val activity = context as? FragmentActivity ?: ActivityStack.currentActivity as? FragmentActivity ?: return
    CommonUtils.showConfirmDialog(activity, message) { onConfirm(true) }.show()
}
