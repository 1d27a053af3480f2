/*
 * Binds MomentData items into the n3s layout and decides how the base adapter diffs them. bind
 * logs lastPosition and the moment. It then passes the adapter, the moment and lastPosition into
 * the binding. contentChanged lets outside code force every matching pair to count as changed.
 */
package app.moment.adapter

import androidx.databinding.ViewDataBinding
import app.codec.StringCodec
import app.square.ui.MomentActionListener as PendingBinding
import app.ui.base.BindingAdapter2
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData

class MomentDiffCallback(
    val fragmentTag: String
) : BindingAdapter2<Any>() {

    val stableIds: Boolean = true

    override fun getLayoutRes(): Int = R.layout.n3s

    override fun bind(item: Any?, binding: ViewDataBinding) {
        // Any item that is not MomentData throws ClassCastException here.
        val moment = item as MomentData
        AppLog.d(
            StringCodec.decode("UswctgCfcrvgt"),
            StringCodec.decode("rqu?") + lastPosition + StringCodec.decode(".kvgo?") + moment
        )
        binding.setVariable(1, this)
        binding.setVariable(10, moment)
        // lastPosition comes from BindingAdapter2 and is read at bind time.
        binding.setVariable(21, lastPosition)
    }

    override fun areItemsTheSame(oldItem: Any, oldItemPosition: Int, newItemPosition: Int, newItem: Any): Boolean {
        val oldMoment = oldItem as MomentData
        val newMoment = newItem as MomentData
        // Same momentId is not enough: a different followStatus or comment count makes it a new
        // item. Null extend or stats on both sides compare equal.
        return oldMoment.momentId == newMoment.momentId
            && oldMoment.momentExtend?.extendData?.followStatus == newMoment.momentExtend?.extendData?.followStatus
            && oldMoment.momentStats?.comments == newMoment.momentStats?.comments
    }

    /**
     * While true, areContentsTheSame is false for every pair; nothing in this class resets it.
     */
    var contentChanged = false
    /**
     * Holds a MomentActionListener, imported under the alias PendingBinding.
     */
    var pendingBinding: PendingBinding? = null

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldMoment = oldItem as MomentData
        val newMoment = newItem as MomentData
        return oldMoment.momentId == newMoment.momentId && !contentChanged
    }
    override fun useDiffUtil(): Boolean = stableIds
}
