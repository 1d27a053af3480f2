/*
 * Lists options for a RoomSnapshot, taking rows from tags, extras or slots according to
 * state.title. It shows no rows while loading or for any other title. Binding highlights the row
 * whose index equals state.mode, and for member and guest rows it picks the icon by comparing the
 * FaceBeautyManager intensity with its default level. Row clicks go to a ProfileItemClickListener,
 * which gets the row view, its binding and this adapter.
 */
package app.menu

import app.util.AppUtils
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.beauty2.FaceBeautyManager
import app.binding.IconTextItemBinding
import app.room.model.RoomSnapshot
import app.dialog.callback.ViewUtils
import app.ui.base.BindingAdapter
import com.meldedor.videocall.R

class OptionAdapter(
    activity: FragmentActivity,
    var state: RoomSnapshot,
    val items: FaceBeautyManager,
    val callback: (RoomSnapshot) -> Unit
) : BindingAdapter<ViewDataBinding>(activity) {

    val context: Context = activity

    var loading = false

    override fun onBindingCreated(binding: ViewDataBinding) {
        val itemBinding = binding as IconTextItemBinding? ?: return
        val layoutItem = itemBinding.layoutItem
        layoutItem.setOnClickListener(ProfileItemClickListener(layoutItem, itemBinding, this))
    }

    override fun getItemCount(): Int {
        // This title-to-list choice must match the one in onBindItem, which indexes the same list
        // by position.
        return if (loading) 0 else when (state.title) {
            RoomSnapshot.LABEL_OWNER -> state.tags.size
            RoomSnapshot.LABEL_ADMIN -> state.extras.size
            RoomSnapshot.LABEL_MEMBER,
            RoomSnapshot.LABEL_GUEST -> state.slots.size
            else -> 0
        }
    }

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding as IconTextItemBinding? ?: return
        binding.layoutItem.tag = position
        val params = binding.layoutItem.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets a 16dp start margin; every other row is set back to 0 because
        // rows are recycled.
        params.marginStart = if (position == 0) ViewUtils.dpToPx(16).toInt() else 0
        binding.layoutItem.layoutParams = params

        val bg = if (state.mode == position) R.drawable.ekd else 0
        binding.ivIcon.setBackgroundResource(bg)
        val color = if (state.mode == position) R.color.cvx else R.color.csq
        binding.tvName.setTextColor(context.getColor(color))

        when (state.title) {
            RoomSnapshot.LABEL_OWNER -> {
                val d = state.tags[position]
                binding.tvName.text = context.getString(d.limit)
                binding.ivIcon.setImageResource(d.index)
            }
            RoomSnapshot.LABEL_ADMIN -> {
                val d = state.extras[position]
                // Rows labelled origin hide both name and icon, and the else branch shows them
                // again for recycled rows.
                if (d.label == "origin") {
                    binding.tvName.visibility = View.GONE
                    binding.ivIcon.visibility = View.GONE
                } else {
                    binding.tvName.visibility = View.VISIBLE
                    binding.ivIcon.visibility = View.VISIBLE
                }
                binding.tvName.text = context.getString(d.rank)
                binding.ivIcon.setImageResource(d.count())
            }
            RoomSnapshot.LABEL_MEMBER,
            RoomSnapshot.LABEL_GUEST -> {
                val item = state.slots[position]
                binding.tvName.text = context.getString(item.count())
                val v = item.label
                val cur = items.getIntensity(v)
                // The icon is item.rank when the current intensity roughly equals the default
                // level's scalar, with 0.0 used when the label has no default, and item.weight
                // otherwise.
                val res = if (AppUtils.approxEquals(cur, FaceBeautyManager.createDefaultLevels()[v]?.scalar ?: 0.0))
                    item.rank else item.weight
                binding.ivIcon.setImageResource(res)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.n8i
}
