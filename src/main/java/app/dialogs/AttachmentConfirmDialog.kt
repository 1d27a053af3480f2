package app.dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import utils.CommonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The confirm dialog of a chat attachment (AttachStatusViewHolder): shows the text [messageRes] in
 * the app's confirm dialog and, on confirm, calls [onConfirm] with the message sent to [account]
 * for it. The program holds no such message, so none is sent and null is handed on.
 */
object AttachmentConfirmDialog {

    @JvmStatic
    fun showConfirmDialog(context: Context, messageRes: Int, account: String?, onConfirm: (IMMessage?) -> Unit) {
        val activity = context as? FragmentActivity ?: return
        CommonUtils.showConfirmDialog(activity, activity.getString(messageRes)) {
            onConfirm(null)
        }.show()
    }
}
