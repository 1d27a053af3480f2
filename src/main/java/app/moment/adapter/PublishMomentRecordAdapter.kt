package app.moment.adapter

import android.widget.ImageView
import app.upload.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent
import yJ.BaseAdapter
import yJ.ItemHolder

/**
 * The published records of MomentVideoListActivity, three to a row: each shows its cover
 * (R.id.jaf, tapped to select the record) and a delete button (R.id.jjw); the row at
 * [selectedPosition] is drawn selected.
 */
class PublishMomentRecordAdapter : BaseAdapter(R.layout.moment_record_item, null) {

    /** The highlighted row, -1 for none (livegame.ClickDispatcher sets it as a field). */
    @JvmField
    var selectedPosition: Int = -1

    /** The row holding the record the screen was opened for, -1 for none. */
    var visiblePosition: Int = -1

    override fun convert(holder: ItemHolder, item: Any?) {
        val record = item as? PublishMomentRecordContent ?: return
        val cover = holder.getView(R.id.jaf) as ImageView
        ImageLoader.load(cover.context, cover, record.coverUrl)
        cover.isSelected = holder.adapterPosition == selectedPosition
        holder.addOnClickListener(R.id.jaf)
        holder.addOnClickListener(R.id.jjw)
    }

    /** The listener of the select and delete buttons (the screen's ClickDispatcher). */
    fun setItemActionListener(listener: BaseQuickAdapter.OnItemChildClickListener) {
        setOnItemChildClickListener(listener)
    }

    /** The listener of a tap on the row itself. */
    fun setChildClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        setOnItemClickListener(listener)
    }
}
