package app.vip

import android.app.Dialog
import android.content.Context
import android.view.View

/** The confirm button of the VIP-entry dialog: dismisses the dialog and runs the entry action. */
class VipEntryConfirmListener(
    private val confirmView: View,
    private val context: Context,
    private val avatarUrl: String?,
    private val uid: String?,
    private val dialog: Dialog,
    private val entryAction: (Context, String?) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        entryAction(context, uid)
    }
}
