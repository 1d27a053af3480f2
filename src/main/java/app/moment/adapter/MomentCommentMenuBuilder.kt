/*
 * Opens a bottom list dialog for a comment when its view is clicked, offering one action. If the
 * comment author's uid matches the stored session id, the action uses string hxh and runs
 * MomentCommentClickAction. Otherwise it uses string hv8 and runs ReplyCommentAction. The dialog's
 * close listener dismisses it.
 */
package app.moment.adapter

import android.view.View
import app.dialog6.BottomListDialogFragment
import app.livedata.ObservableLiveData
import app.match.IdMatcher
import app.status2.UserSessionManager
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentComment
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction

class MomentCommentMenuBuilder(
    private val comment: MomentComment,
    private val diffCallback: MomentCommentDiffCallback,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // When show returns null there is no dialog, and no actions are built.
        val dialog = BottomListDialogFragment.show(diffCallback.lifecycleOwner)
            ?: return
        val actions = mutableListOf<BottomListAction>()
        // A null userInfo gives a null userId, so isSelf is false and the non-self branch runs.
        val userId = comment.userInfo?.let { it.uid.toString() }
        val isSelf = userId != null && IdMatcher.matches(UserSessionManager.getStoredId(), userId)
        if (isSelf) {
            actions.add(
                BottomListAction(
                    text = getString2(R.string.hxh),
                    canClick = ObservableLiveData(true),
                    action = MomentCommentClickAction(comment, diffCallback)
                )
            )
        } else {
            actions.add(
                BottomListAction(
                    text = getString2(R.string.hv8),
                    canClick = ObservableLiveData(
                        true),
                    action = ReplyCommentAction(comment, diffCallback)
                )
            )
        }
        // The actions and the close listener are set after show has returned the dialog.
        dialog.actions = actions
        dialog.onCloseListener = MenuDismissAction(dialog)
    }
}
