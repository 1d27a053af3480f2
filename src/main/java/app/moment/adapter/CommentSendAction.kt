package app.moment.adapter

import android.view.View
import app.profile.ProfileLauncher
import com.meldedor.videocall.data.model.moment.MomentComment

/**
 * Avatar click of a moment comment row (LayoutBinding41): opens the commenter's profile, the way
 * other avatar taps open ProfileLauncher.
 */
class CommentSendAction(
    private val comment: MomentComment,
    private val diffCallback: MomentCommentDiffCallback,
) : (View) -> Unit {
    override fun invoke(v: View) {
        ProfileLauncher.open(diffCallback.lifecycleOwner, comment.userInfo?.getUidString(), null, null, null, null)
    }
}
