package app.handler3

import android.app.Dialog
import android.view.View
import app.dialog6.DialogActionCallbacks
import app.live.model.UserInfo4
import app.update.UpdateActivity
import app.update2.UpdateChecker
import com.meldedor.videocall.live.view.FansRankHeaderView
import com.meldedor.videocall.live.view.VerticalMarqueeView

/**
 * One click listener for several unrelated views. kind picks the branch, and first and second must
 * have the types that branch casts to, or the click throws ClassCastException:
 * 0 the update button of UpdateActivity (first its binding, second the activity), 4 the cancel row
 * of OptionDialog (the callbacks and the dialog), 5 the rank-2 user of FansRankHeaderView (the
 * user and the header), any other value the content of VerticalMarqueeView (the listener and the
 * view).
 */
class ClickListener(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The same update action as the update dialog's button (DispatchingClickListener 4).
                UpdateChecker.listener?.onActionEnabled(second as UpdateActivity)
            }
            4 -> {
                // Notified before dismissal, like the other rows of the option dialog.
                (first as DialogActionCallbacks).onCancel()
                (second as Dialog).dismiss()
            }
            5 -> {
                val user = first as UserInfo4
                val header = second as FansRankHeaderView
                // Nothing happens when the user has no id or no header click listener is set.
                val id = user.userId ?: return
                header.onHeaderItemClickListener?.invoke(id)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (String) -> Unit
                listener((second as VerticalMarqueeView).currentText)
            }
        }
    }
}
