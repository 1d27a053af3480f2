package confirm

import android.app.Dialog
import android.content.Context
import app.dialog6.MessageDialog

/** Confirm dialogs for callers that give only title, content, confirm action and button colour. */
object DialogUtils {
    /** MessageDialog.showMessage with every later argument at its default (flags 992). */
    @JvmStatic
    fun showMessage(context: Context, title: String?, content: String?, onConfirm: () -> Unit, buttonTextColor: Int): Dialog =
        MessageDialog.showMessage(context, title, content, onConfirm, buttonTextColor, null, null, 992)
}
