/*
 * Inflates one n8v row per UserDetail3 and keeps its UserItemView in the holder, so binding can
 * set the click and the user's info without a new lookup.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.live.model.UserDetail3
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.view.UserItemView

/**
 * Audience list of the room's consume rank sheet (ConsumeRankPanel): one UserItemView row per
 * audience (the n8v row UserAdapter uses); a tap hands the row's user to onItemClick.
 * ConsumeRankPanel refills [items] and calls notifyDataSetChanged.
 */
class RankAdapter(
    val context: Context?,
    val onItemClick: (UserDetail3) -> Unit
) : RecyclerView.Adapter<RankAdapter.RankViewHolder>() {

    val items: MutableList<UserDetail3> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // attaches it.
        val view = InflaterProvider.from(parent.context).inflate(R.layout.n8v, parent, false)
        return RankViewHolder(view, view.findViewById(R.id.userItemView))
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = items[position]
        // Set again on each bind, so a recycled row reports the user it shows now.
        holder.itemView.setOnClickListener { onItemClick(item) }
        // Only the avatar, gender, uid, owner flag and member icon come from the item; the other
        // slots get null or Badge.None.
        UserItemView.updateInfo(
            holder.userItemView,
            item.avatarUrl,
            null,
            null,
            UserItemView.Badge.None,
            null,
            UserItemView.Gender.fromValue(item.gender),
            item.uid,
            null,
            UserItemView.Role.fromValue(item.role) == UserItemView.Role.Owner,
            item.memberInfo?.memberIcon,
            null,
            null
        )
    }

    class RankViewHolder(itemView: View, val userItemView: UserItemView) : RecyclerView.ViewHolder(itemView)
}
