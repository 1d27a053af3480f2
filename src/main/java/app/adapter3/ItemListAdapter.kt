package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.meldedor.videocall.R

/**
 * Chips for an AutoWrapTabView: one text view per [ContactKey], selected while the key is. A tap
 * hands the chip and its position to [listener].
 */
class ItemListAdapter(@JvmField var items: List<ContactKey>) : BaseListAdapter() {

    @JvmField
    var listener: ((ContactKey, Int) -> Unit)? = null

    override fun getCount(): Int = items.size

    override fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.item_interest_tag, null)

    override fun bindView(position: Int, view: View) {
        val item = items[position]
        view.findViewById<TextView>(R.id.tag_text).text = item.name
        view.isSelected = item.selected
        view.setOnClickListener(IndexedClickListener(this, view, position))
    }

    /** Told which chip position was tapped (TagEditActivity's tag removal). */
    fun interface OnItemClickListener2 {
        fun onItemClick(position: Int)
    }
}
