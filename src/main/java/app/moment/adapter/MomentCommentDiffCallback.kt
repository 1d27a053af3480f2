/*
 * Binds MomentComment items into the n3t layout and tells the base adapter how to diff them. Each
 * binding receives the adapter itself next to the comment. The action classes read lifecycleOwner
 * and onCommentClickListener straight from the adapter they hold.
 */
package app.moment.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ui.base.BindingAdapter2
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentComment

class MomentCommentDiffCallback(
    val lifecycleOwner: FragmentActivity,
    val showAvatar: Boolean,
) : BindingAdapter2<Any>() {
    /**
     * Always true; useDiffUtil returns it.
     */
    val stableIds: Boolean = true

    var onCommentClickListener: ((MomentComment) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.n3t

    override fun bind(item: Any?, binding: ViewDataBinding) {
        // Any item that is not a MomentComment throws ClassCastException here.
        val comment = item as MomentComment
        binding.setVariable(1, this)
        binding.setVariable(10, comment)
    }

    /**
     * Items match only when commentId and reply count are both equal, so a changed reply count
     * makes it a different item, not a content change; null stats on both sides count as equal.
     */
    override fun areItemsTheSame(oldItem: Any, oldItemPosition: Int, newItemPosition: Int, newItem: Any): Boolean {
        val oldComment = oldItem as MomentComment
        val newComment = newItem as MomentComment
        // 使用commentId比较而不是对象相等性
        return oldComment.commentId == newComment.commentId &&
               oldComment.commentStats?.replies == newComment.commentStats?.replies
    }

    /**
     * Only commentId is compared, so edits to other fields are not seen as content changes.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldComment = oldItem as MomentComment
        val newComment = newItem as MomentComment
        return oldComment.commentId == newComment.commentId
    }

    override fun useDiffUtil(): Boolean = stableIds
}
