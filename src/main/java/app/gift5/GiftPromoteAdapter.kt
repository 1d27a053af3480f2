/*
 * Shows a list of promote gift items in a RecyclerView. onCreateViewHolder builds a new
 * PromoteActivityGiftItemView for each holder, onBindViewHolder passes it the item at the bound
 * position, and getItemCount returns the list's size.
 */
package app.gift5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.internal.dialog.gift.PromoteActivityGiftItemData
import com.meldedor.videocall.internal.widget.PromoteActivityGiftItemView

/** The gift grid of [PromoteDialog]: one [PromoteActivityGiftItemView] per item. */
class GiftPromoteAdapter(private val items: List<PromoteActivityGiftItemData>) :
    RecyclerView.Adapter<GiftPromoteAdapter.ItemHolder>() {

    class ItemHolder(val itemView2: PromoteActivityGiftItemView) : RecyclerView.ViewHolder(itemView2)

    /**
     * The view type is ignored: every holder gets its own item view, built from the parent's
     * context with no attributes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(PromoteActivityGiftItemView(parent.context, null))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView2.setContent(items[position])
    }

    override fun getItemCount(): Int = items.size
}
