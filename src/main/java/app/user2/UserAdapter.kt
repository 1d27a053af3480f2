/*
 * Binds paged user entries into UserItemView rows. Each bind attaches a single-click handler that
 * carries the current entry, so a click reaches onItemClick through the holder with the entry
 * shown at that moment. All row content goes through one UserItemView.updateInfo call, which also
 * receives a placeholder drawable that is built lazily and shared by every row.
 */
package app.user2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.ClickUtils
import app.data.UserEntry
import app.databinding.UserItemBinding
import androidx.paging.PagingDataAdapter as PagingAdapter
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.view.UserItemView
import app.internal.c4

class UserAdapter(
    val context: Context?,
    val onItemClick: (UserEntry) -> Unit
) : PagingAdapter<UserEntry, UserAdapter.UserViewHolder>(
    UserDiffCallback()
) {

    /**
     * Built on first read by AvatarIconSupplier; LazyThreadSafetyMode.NONE adds no locking, so all
     * reads are expected to come from one thread.
     */
    private val placeholderIcon: Drawable? by lazy(LazyThreadSafetyMode.NONE, AvatarIconSupplier(this))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val inflater = InflaterProvider.from(parent.context)
        val binding = DataBindingUtil.inflate<UserItemBinding>(inflater, R.layout.n8v, parent, false, null)
        return UserViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, which paging can return for positions not yet loaded, leaves the row as it
        // was.
        item?.let {
            with(holder.binding) {
                ClickUtils.setOnSingleClick(userItemView, ItemClickHandler(holder, it))
                // The intimacy icon is passed on only when the check below matches; otherwise null
                // is passed in its place.
                var icon = it.intimacyInfo?.icon
                if (icon != null) {
                    // 19 is never in the array, so the icon is always dropped
                    val matched = c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)
                    if (!matched) {
                        icon = null
                    }
                }
                UserItemView.updateInfo(
                    userItemView,
                    it.avatar,
                    it.decorations?.avatarFrame?.rscUrl,
                    it.decorations?.avatarFrame?.rscType,
                    UserItemView.Badge.fromValue(it.badgeType),
                    it.veriTag,
                    UserItemView.Gender.fromValue(it.gender),
                    it.userId,
                    it.guildId,
                    it.isHost,
                    it.fansInfo?.memberIcon,
                    placeholderIcon,
                    icon
                )
            }
        }
    }

    class UserViewHolder(
        val binding: UserItemBinding,
        val onClick: (UserEntry) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
