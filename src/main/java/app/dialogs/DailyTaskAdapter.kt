/*
 * A RecyclerView adapter over the task's items list, where each row is a new DailyTasksRewardItem
 * view built with the activity and bound to one item.
 */
package app.dialogs

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.internal.adapter.task.DailyTasksRewardItem
import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel

/**
 * The list of DailyTaskDialog: one DailyTasksRewardItem row per item of the task, showing the
 * item's icon and its text.
 */
class DailyTaskAdapter(val task: UserDailyTaskModel, val activity: FragmentActivity) :
    RecyclerView.Adapter<DailyTaskAdapter.RewardHolder>() {

    class RewardHolder(val item: DailyTasksRewardItem) : RecyclerView.ViewHolder(item)

    /**
     * viewType is ignored, so every row uses the same view class, built with no attributes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder =
        RewardHolder(DailyTasksRewardItem(activity, null))

    override fun getItemCount(): Int = task.items.size

    /**
     * Binding copies the item's icon URL and its description into the row.
     */
    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val item = task.items[position]
        holder.item.setRewardImageUrl(item.iconUrl)
        holder.item.setAmountText(item.desc)
    }
}
