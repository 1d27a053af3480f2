/*
 * On click, resolves LiveRoomController through AppJoint and calls showReward with the adapter's
 * activity and the comment author's uid string. A null userInfo passes an empty string.
 */
package app.moment.adapter

import android.view.View
import app.live.ui.LiveRoomController
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.data.model.moment.MomentComment

class ReplyCommentAction(
    private val comment: MomentComment,
    private val diffCallback: MomentCommentDiffCallback,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // With no registered implementation, error throws IllegalStateException naming the
        // interface.
        val controller = AppJoint.resolve(LiveRoomController::class.java)
            ?: error("Need impl " + LiveRoomController::class.java.getSimpleName() + " interface")
        controller.showReward(
            diffCallback.lifecycleOwner,
            comment.userInfo?.getUidString().orEmpty()
        )
    }
}
