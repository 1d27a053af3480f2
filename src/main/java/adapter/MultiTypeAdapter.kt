package adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.FeedItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A quick adapter whose rows come in several layouts (LiveWallAdapter): each item's type
 * (FeedItem.getItemType) picks the layout registered for it with [addItemType], and subclasses
 * fill a row of any type in [bindViewHolder].
 */
abstract class MultiTypeAdapter<T : FeedItem> : BaseQuickAdapter<T, BaseViewHolder>(null) {

    private val layouts = SparseIntArray()

    /** Rows of [type] are inflated from [layoutResId]. */
    fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int =
        getItem(position)?.itemType ?: super.getDefItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = layouts.get(viewType, -1)
        // Header, empty and load-more rows are built as the base adapter builds them.
        if (layout == -1) return super.onCreateViewHolder(parent, viewType)
        context = parent.context
        layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(layout, parent, false)
        val holder = createBaseViewHolder(view)
        // Row clicks reach the item click listener as in the base adapter.
        view.setOnClickListener { v ->
            val position = holder.adapterPosition
            val listener = itemClickListener
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position - headerLayoutCount)
            }
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        bindViewHolder(helper, item)
    }

    /** Binds [item] (a T) into the row [vh]; vh.itemViewType tells its type. */
    abstract fun bindViewHolder(vh: BaseViewHolder?, item: Any?)
}
