/*
 * Forwards a view click to the adapter's onCommentClickListener with the captured comment, doing
 * nothing while that listener is null.
 */
package app.moment.adapter

import android.view.View
import com.meldedor.videocall.data.model.moment.MomentComment

class MomentCommentClickAction(
    private val comment: MomentComment,
    private val adapterRef: MomentCommentDiffCallback,
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapterRef.onCommentClickListener?.invoke(comment)
    }
}
