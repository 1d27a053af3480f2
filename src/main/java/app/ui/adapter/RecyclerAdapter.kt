package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.privateroom4.RoomNameInfo
import app.ui.base.BindingListAdapter
import com.meldedor.videocall.R

/**
 * The question rows of ListPickerDialog. Each row is list_picker_item (app.databinding2.BadgeBinding2):
 * variable 10 is the row's RoomNameInfo, whose subtitle and selected state the row shows, and
 * variable 1 this adapter.
 */
class RecyclerAdapter : BindingListAdapter<RoomNameInfo>(null) {

    /** The rows shown, as last submitted. */
    val currentList: List<RoomNameInfo>?
        get() = items

    override fun getLayoutId(viewType: Int): Int = R.layout.list_picker_item

    override fun bindItem(viewType: Int, item: RoomNameInfo, binding: ViewDataBinding) {
        binding.setVariable(10, item)
        binding.setVariable(1, this)
    }
}
